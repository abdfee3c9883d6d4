package app.attendance.teacher;

import android.content.DialogInterface;

import kc.p_2;

import lc.i_2;
import lc.j_2;

import tech.jalviro.vsk2.presentation.app.fragment.attendance.teacher.TeacherAttendanceFragment;

public final class DialogDismissListener extends j_2 implements p_2 {

    public final TeacherAttendanceFragment fragment;

    public DialogDismissListener(TeacherAttendanceFragment fragment) {
        // Arity 2 matches s(dialog, which).
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object s(Object p1, Object p2) {
        DialogInterface d = (DialogInterface) p1;
        int which = ((Number) p2).intValue();
        i_2.f("d", d);
        // The dialog is dismissed for every value of which.
        d.dismiss();
        TeacherAttendanceFragment fragment = this.fragment;
        // Only which == 1 requests permissions; every other value just closes the dialog.
        if (which == 1) {
            fragment.requestPermissions();
        } else {
            // declined: nothing to do
            fragment.getClass();
        }
        ac.p_2 UNIT = ac.p_2.a;
        return UNIT;
    }
}
