package app.school.classstudents;

import kc.a_2;

import lc.j_2;

import students.ClassStudentsSource;

import tech.jalviro.vsk2.presentation.app.fragment.school.class_student.class_students.vm.ClassStudentsFragmentViewModel;

/**
 * Each b() call builds a new ClassStudentsSource from the view model's repository and the ids
 * captured at construction. Nothing is reused between calls.
 */
public final class ClassStudentsProvider extends j_2 implements a_2 {
    public final ClassStudentsFragmentViewModel viewModel;
    public final String classId;
    public final String sectionId;

    public ClassStudentsProvider(ClassStudentsFragmentViewModel viewModel, String classId, String sectionId) {
        super(0);
        this.viewModel = viewModel;
        this.classId = classId;
        this.sectionId = sectionId;
    }

    @Override
    public final Object b() {
        return new ClassStudentsSource(this.viewModel.repository, this.classId, this.sectionId);
    }
}
