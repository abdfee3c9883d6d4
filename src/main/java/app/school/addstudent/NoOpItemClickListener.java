/*
 * Item click listener that takes no action on any click; reading the static request code changes
 * no state.
 */
package app.school.addstudent;

import android.view.View;
import android.widget.AdapterView;

import tech.jalviro.vsk2.presentation.app.fragment.school.class_student.add_student.AddStudentFragment;

public final class NoOpItemClickListener implements AdapterView.OnItemClickListener {

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        int i2 = AddStudentFragment.REQUEST_CODE;
    }
}
