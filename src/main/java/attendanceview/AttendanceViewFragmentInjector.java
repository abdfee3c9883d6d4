package attendanceview;

import tech.jalviro.vsk2.presentation.app.fragment.attendance.view.AttendanceViewFragment;

/**
 * BaseFragment.onAttach casts the fragment component to this type, once per fragment.
 */
public interface AttendanceViewFragmentInjector {
    void inject(AttendanceViewFragment fragment);
}
