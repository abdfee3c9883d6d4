/*
 * Cast target of the Hilt component, used to inject a StudentAttendanceFragment.
 */
package attendance2;

import tech.jalviro.vsk2.presentation.app.fragment.attendance.student.submit.StudentAttendanceFragment;

public interface StudentAttendanceFragmentInjector {
    void inject(StudentAttendanceFragment fragment);
}
