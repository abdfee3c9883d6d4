package dialog;

import android.content.DialogInterface;

import tech.jalviro.vsk2.presentation.app.fragment.school.class_student.add_student.AddStudentFragment;

/**
 * Item listener of the photo-source dialog (kind 1): item 0 browses the gallery, item 1 captures a
 * new photo after the camera permission checks.
 */
public final class DialogItemListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final AddStudentFragment fragment;

    public DialogItemListener(int kind, AddStudentFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            fragment.pickImageLauncher.launch("image/*");
        } else if (which == 1) {
            fragment.checkPermissions();
        }
    }
}
