package app.school.addstudent;

import lc.i_2;

import tech.jalviro.vsk2.presentation.app.fragment.school.class_student.add_student.AddStudentFragment;

public final class DismissSheetAction extends lc.j_2 implements kc.l_2 {
    public final AddStudentFragment fragment;

    @Override // kc.l_2
    public final Object o(Object obj) {
        com.google.android.material.bottomsheet.c_2 c_2Var = (com.google.android.material.bottomsheet.c_2) obj;
        i_2.f("d", c_2Var);
        // The sheet's Z call always runs before the fragment-based call, and the result is always
        // the unit value.
        c_2Var.Z();
        l4.a_2.L(this.fragment).p();
        return ac.p_2.a;
    }

    public DismissSheetAction(AddStudentFragment addStudentFragment) {
        super(1);
        this.fragment = addStudentFragment;
    }
}
