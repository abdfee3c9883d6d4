/*
 * Handles clicks on the two buttons of the logout dialog. Action 0 locks the dialog and starts
 * logout on its view model, and any other action closes the dialog. Once logout has begun the
 * dialog is no longer cancelable, so a later dismiss click does nothing.
 */
package auth.logout;

import android.app.Dialog;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.databinding.AbstractTwoButtonBinding;

import tech.jalviro.vsk2.presentation.auth.fragment.logout.LogoutDialog;
import tech.jalviro.vsk2.presentation.auth.fragment.logout.vm.LogoutDialogViewModel;

import tasks.LogoutContinuation;

import logoutevent.LogoutEvent;

public final class LogoutDialogClickListener implements View.OnClickListener {
    // 0 starts the logout; any other value dismisses the dialog when it is cancelable
    public final int action;
    public final LogoutDialog dialog;

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            case 0:
                int defaultArg = LogoutDialog.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Both the fragment and its underlying Dialog are made non-cancelable. This means
                // neither a back press, an outside tap nor the default branch below can close the
                // sheet during logout.
                dialog.setCancelable(false);
                Dialog mDialog = dialog.getDialog();
                if (mDialog != null) {
                    mDialog.setCancelable(false);
                }
                AbstractTwoButtonBinding binding = dialog.binding;
                // The binding must be present, which means the dialog's view must exist; otherwise
                // checkNotNull throws.
                Intrinsics.checkNotNull(binding);
                View secondButton = binding.secondButton;
                Intrinsics.checkNotNullExpressionValue(secondButton, "logoutBtn");
                // The logout button is replaced by the progress indicator so it cannot be tapped
                // twice.
                secondButton.setVisibility(View.GONE);
                View progressIndicator = binding.progressIndicator;
                Intrinsics.checkNotNullExpressionValue(progressIndicator, "progressbar");
                progressIndicator.setVisibility(View.VISIBLE);
                LogoutDialogViewModel viewModel = dialog.getViewModel();
                Intrinsics.checkNotNullParameter(LogoutEvent.Logout.INSTANCE, "event");
                // Logout runs in the view model's scope on the main dispatcher, so its lifetime
                // follows the view model rather than this click or the dialog's view.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new LogoutContinuation(viewModel, null));
                break;
            default:
                defaultArg = LogoutDialog.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Skipped after action 0 has run, since the dialog is then non-cancelable.
                if (dialog.isCancelable()) {
                    dialog.dismiss();
                }
                break;
        }
    }

    public LogoutDialogClickListener(LogoutDialog logoutDialog, int action) {
        this.action = action;
        this.dialog = logoutDialog;
    }
}
