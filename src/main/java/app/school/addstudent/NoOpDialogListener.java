/*
 * Dialog button listener whose click does nothing, so the button only closes the dialog, as
 * AlertDialog buttons do by default.
 */
package app.school.addstudent;

import android.content.DialogInterface;

import tech.jalviro.vsk2.presentation.app.fragment.school.class_student.add_student.AddStudentFragment;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = AddStudentFragment.REQUEST_CODE;
    }
}
