/*
 * Loads attendance records for a viewing screen. handleEvent accepts only LoadAttendances events
 * and launches loadAttendances in viewModelScope on the main dispatcher. It passes itself and the
 * event so the coroutine can reach the repository router held here, and results are typed as
 * AttendancesResult.
 */
package tech.jalviro.vsk2.presentation.app.fragment.attendance.view.vm;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.school.remote.SchoolRepositoryRouter;

import viewevents.AttendanceViewEvent;

import viewjobs.AttendanceViewCoroutineKt;

import viewmodel.BaseViewModel;

import attendance.AttendancesResult;

public final class AttendanceViewFragmentViewModel extends BaseViewModel<AttendanceViewEvent, AttendancesResult> {
    public final SchoolRepositoryRouter<java.util.List<tech.jalviro.vsk2.data.remote.model.attendance.UserAttendanceModel>> repository;

    public final void handleEvent(AttendanceViewEvent.LoadAttendances loadEvent) {
        // Each call starts a new load without cancelling an earlier one; all are cancelled when
        // the ViewModel is cleared.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                Dispatchers.getMain(),
                CoroutineStart.DEFAULT,
                (scope, continuation) -> AttendanceViewCoroutineKt.loadAttendances(this, loadEvent, continuation)
        );
    }

    public AttendanceViewFragmentViewModel(SchoolRepositoryRouter schoolRepositoryRouter) {
        // Stored as given, with no null check.
        this.repository = schoolRepositoryRouter;
    }
}
