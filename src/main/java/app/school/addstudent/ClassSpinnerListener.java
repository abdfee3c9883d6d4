package app.school.addstudent;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import lc.i_2;

import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel;
import tech.jalviro.vsk2.presentation.app.fragment.school.class_student.add_student.AddStudentFragment;

public final class ClassSpinnerListener implements AdapterView.OnItemClickListener {
    public final AddStudentFragment fragment;
    public final List classes;

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        int i2 = AddStudentFragment.REQUEST_CODE;
        AddStudentFragment addStudentFragment = this.fragment;
        i_2.f("this$0", addStudentFragment);
        List list = this.classes;
        i_2.f("$classes", list);
        // Position i indexes classes directly, so the items shown must be in the same order as the
        // list; a position outside the list throws.
        addStudentFragment.classModel = (ClassModel) list.get(i);
    }

    public ClassSpinnerListener(AddStudentFragment addStudentFragment, List list) {
        this.fragment = addStudentFragment;
        this.classes = list;
    }
}
