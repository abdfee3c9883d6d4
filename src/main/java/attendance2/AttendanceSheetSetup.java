package attendance2;

import ac.p_2;

import com.google.android.material.bottomsheet.c_2;

import kc.l_2;

import lc.i_2;
import lc.j_2;

import tech.jalviro.vsk2.presentation.app.fragment.attendance.student.submit.StudentAttendanceFragment;

public final class AttendanceSheetSetup extends j_2 implements l_2 {
    public final StudentAttendanceFragment fragment;

    public AttendanceSheetSetup(StudentAttendanceFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object o(Object value) {
        c_2 bottomSheet = (c_2) value;
        i_2.f("d", bottomSheet);
        bottomSheet.Z();
        l4.a_2.L(fragment).p();
        return p_2.a;
    }
}
