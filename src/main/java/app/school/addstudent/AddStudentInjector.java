package app.school.addstudent;

import tech.jalviro.vsk2.presentation.app.fragment.school.class_student.add_student.AddStudentFragment;

// Interface to inject the add student dependencies
public interface AddStudentInjector {
    /**
     * Called at most once per fragment, guarded by the base fragment's injected flag.
     */
    void inject(AddStudentFragment fragment);
}
