package tech.jalviro.vsk2.presentation.app.fragment.attendance.student.submit.vm;

import android.content.SharedPreferences;

import coroutines.MainDispatcher;

import extensions.FragmentNavigation;

import app.school.remote.SchoolRepositoryRouter;

import app.api.responses.ApiResponse;

import runtime.Intrinsics;

import studentevents.StudentAttendanceEvent;

import attendance.submit.vm.FetchStudentsCoroutine;
import attendance.submit.vm.SaveAttendanceCoroutine;

import util.NavigationUi;

import viewmodel.EventViewModel;

/**
 * Routes student attendance events to coroutines launched on the main dispatcher.
 */
public final class StudentAttendanceFragmentViewModel extends EventViewModel<StudentAttendanceEvent, ApiResponse> {
    public final SharedPreferences appSharedPreferences;
    public final SchoolRepositoryRouter firstService;
    public final SchoolRepositoryRouter secondService;
    public final SchoolRepositoryRouter thirdService;

    /**
     * Only FetchStudents and SaveAttendance are handled. Any other event, or a null one, matches
     * neither branch and does nothing.
     */
    public final void handleEvent(StudentAttendanceEvent studentAttendanceEvent) {
        if (studentAttendanceEvent instanceof StudentAttendanceEvent.FetchStudents) {
            StudentAttendanceEvent.FetchStudents fetchEvent = (StudentAttendanceEvent.FetchStudents) studentAttendanceEvent;
            // The coroutine receives this view model and the event it handles.
            NavigationUi.launch(
                    FragmentNavigation.getViewModelScope(this),
                    MainDispatcher.dispatcher,
                    0,
                    new FetchStudentsCoroutine(this, fetchEvent, null),
                    2
            );
        } else if (studentAttendanceEvent instanceof StudentAttendanceEvent.SaveAttendance) {
            StudentAttendanceEvent.SaveAttendance saveEvent = (StudentAttendanceEvent.SaveAttendance) studentAttendanceEvent;
            NavigationUi.launch(
                    FragmentNavigation.getViewModelScope(this),
                    MainDispatcher.dispatcher,
                    0,
                    new SaveAttendanceCoroutine(this, saveEvent, null),
                    2
            );
        }
    }

    /**
     * The three routers are stored in argument order as firstService, secondService and
     * thirdService.
     */
    public StudentAttendanceFragmentViewModel(
            SchoolRepositoryRouter schoolRepositoryRouter,
            SchoolRepositoryRouter schoolRepositoryRouter2,
            SchoolRepositoryRouter schoolRepositoryRouter3,
            SharedPreferences sharedPreferences)
    {
        // Only the preferences are null-checked. The routers are stored as given and may be null.
        Intrinsics.checkNotNullParameter("appSharedPreferences", sharedPreferences);
        this.firstService = schoolRepositoryRouter;
        this.secondService = schoolRepositoryRouter2;
        this.thirdService = schoolRepositoryRouter3;
        this.appSharedPreferences = sharedPreferences;
    }
}
