package app.attendance.teacher;

import ac.p_2;

import com.google.android.material.bottomsheet.c_2;

import kc.l_2;

import lc.i_2;
import lc.j_2;

import tech.jalviro.vsk2.presentation.app.fragment.attendance.teacher.TeacherAttendanceFragment;

public final class BottomSheetActionListener extends j_2 implements l_2 {

    public final TeacherAttendanceFragment fragment;

    public BottomSheetActionListener(TeacherAttendanceFragment fragment) {
        // Arity 1 matches the single-argument o.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object o(Object p1) {
        c_2 it = (c_2) p1;
        i_2.f("it", it);
        // Z runs on the sheet before p runs for the fragment; the result is always Unit.
        it.Z();
        l4.a_2.L(this.fragment).p();
        p_2 UNIT = p_2.a;
        return UNIT;
    }
}
