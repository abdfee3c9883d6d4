/*
 * Injection entry point through which HiltClassStudentsFragment fills in a ClassStudentsFragment
 * once it is attached.
 */
package presentation.classstudents.navigation;

import tech.jalviro.vsk2.presentation.app.fragment.school.class_student.class_students.ClassStudentsFragment;

public interface ClassStudentsFragmentInjector {
    void injectClassStudentsFragment(ClassStudentsFragment fragment);
}
