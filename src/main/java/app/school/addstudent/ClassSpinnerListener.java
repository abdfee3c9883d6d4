/*
 * Records the class the user picks from a dropdown into the fragment's classModel, which the
 * submit handler later reads as the grade id.
 */
package app.school.addstudent;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel;
import tech.jalviro.vsk2.presentation.app.fragment.school.class_student.add_student.AddStudentFragment;

public final class ClassSpinnerListener implements AdapterView.OnItemClickListener {
    public final AddStudentFragment fragment;
    public final List classes;

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        int i2 = AddStudentFragment.REQUEST_CODE;
        AddStudentFragment addStudentFragment = this.fragment;
        Intrinsics.checkNotNullParameter(addStudentFragment, "this$0");
        List list = this.classes;
        Intrinsics.checkNotNullParameter(list, "$classes");
        // The click position indexes the list directly, so the list must be in the adapter's item
        // order; position 2 picks the third class.
        addStudentFragment.classModel = (ClassModel) list.get(i);
    }

    public ClassSpinnerListener(AddStudentFragment addStudentFragment, List list) {
        this.fragment = addStudentFragment;
        this.classes = list;
    }
}
