package tech.jalviro.vsk2.presentation.app.fragment.attendance.view.vm;

import coroutines.MainDispatcher;

import extensions.FragmentNavigation;

import app.school.remote.SchoolRepositoryRouter;

import util.NavigationUi;

import viewevents.AttendanceViewEvent;

import viewjobs.AttendanceViewCoroutine;

import viewmodel.BaseViewModel;

import attendance.AttendancesResult;

public final class AttendanceViewFragmentViewModel extends BaseViewModel<AttendanceViewEvent, AttendancesResult> {
    public final SchoolRepositoryRouter repository;

    /**
     * Each call launches a new coroutine. Earlier loads are not cancelled here.
     */
    public final void handleEvent(AttendanceViewEvent.LoadAttendances loadEvent) {
        NavigationUi.launch(
                FragmentNavigation.getViewModelScope(this),
                MainDispatcher.dispatcher,
                0,
                new AttendanceViewCoroutine(this, loadEvent, null),
                2
        );
    }

    public AttendanceViewFragmentViewModel(SchoolRepositoryRouter schoolRepositoryRouter) {
        // Stored without a null check.
        this.repository = schoolRepositoryRouter;
    }
}
