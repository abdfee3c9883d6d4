package app.school.classstudents;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import students.ClassStudentsSource;

import tech.jalviro.vsk2.presentation.app.fragment.school.class_student.class_students.vm.ClassStudentsFragmentViewModel;

/**
 * Each invoke() call builds a new ClassStudentsSource from the view model's repository and the ids
 * captured at construction. Nothing is reused between calls.
 */
public final class ClassStudentsProvider extends Lambda implements Function0 {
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
    public final Object invoke() {
        return new ClassStudentsSource(this.viewModel.repository, this.classId, this.sectionId);
    }
}
