package app.permission;

import android.Manifest;
import android.view.View;

/**
 * Click listener of the notification permission sheet's buttons: 0 (allow) asks for the
 * notification permission, 1 (skip) closes the sheet.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final NotificationPermissionFragment fragment;
    public final int which;

    public ButtonClickListener(NotificationPermissionFragment fragment, int which) {
        this.fragment = fragment;
        this.which = which;
    }

    @Override
    public final void onClick(View view) {
        if (which == 0) {
            // The answer arrives in LoginListener.onActivityResult, which closes the sheet when
            // the permission is granted.
            fragment.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        } else {
            fragment.dismiss();
        }
    }
}
