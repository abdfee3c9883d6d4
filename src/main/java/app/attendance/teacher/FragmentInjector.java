/*
 * HiltBaseFragment casts its generated component to this type to inject the fragment.
 */
package app.attendance.teacher;

import tech.jalviro.vsk2.presentation.app.fragment.attendance.teacher.TeacherAttendanceFragment;

public interface FragmentInjector {
    void injectFragment(TeacherAttendanceFragment fragment);
}
