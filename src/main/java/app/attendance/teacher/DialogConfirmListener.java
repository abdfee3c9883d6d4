package app.attendance.teacher;

import android.content.DialogInterface;

import app.attendance.event.TeacherAttendanceEvent;

import kc.p_2;

import lc.i_2;
import lc.j_2;

import tech.jalviro.vsk2.presentation.app.fragment.attendance.teacher.TeacherAttendanceFragment;
import tech.jalviro.vsk2.presentation.app.fragment.attendance.teacher.vm.TeacherAttendanceFragmentViewModel;

public final class DialogConfirmListener extends j_2 implements p_2 {

    public final TeacherAttendanceFragment fragment;

    public DialogConfirmListener(TeacherAttendanceFragment fragment) {
        // Arity 2 matches s(dialog, which).
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object s(Object p1, Object p2) {
        DialogInterface d = (DialogInterface) p1;
        int which = ((Number) p2).intValue();
        i_2.f("d", d);
        // The dialog is dismissed before dispatch, so it closes whatever was chosen.
        d.dismiss();

        // Only which == 1 sends EnableGps to the fragment's view model; other values send nothing.
        if (which == 1) {
            ((TeacherAttendanceFragmentViewModel) fragment.viewModel.getValue()).handleEvent(TeacherAttendanceEvent.EnableGps.INSTANCE);
        }
        ac.p_2 UNIT = ac.p_2.a;
        return UNIT;
    }
}
