package tech.jalviro.vsk2.presentation.app.fragment.attendance.teacher.vm;

import coroutines.MainDispatcher;

import extensions.FragmentNavigation;

import location.ContextHolder;
import location.LocationClient;

import locationapi.LocationProviderClient;

import runtime.Intrinsics;

import sources.LocationSource;

import teacherevents.TeacherAttendanceEvent;

import attendance.teacher.coroutines.EnableGpsCoroutine;
import attendance.teacher.coroutines.SubmitAttendanceInContinuation;

import app.attendance.state.AttendanceState;

import util.NavigationUi;

import viewmodel.BaseViewModel;

/**
 * Routes teacher attendance events to coroutines launched on the main dispatcher.
 */
public final class TeacherAttendanceFragmentViewModel extends BaseViewModel<TeacherAttendanceEvent, AttendanceState> {
    public final LocationProviderClient fusedLocationProviderClient;
    public final LocationSource locationSource;
    public final ContextHolder attendanceRepository;

    public final void handleEvent(TeacherAttendanceEvent teacherAttendanceEvent) {
        // A null event throws here, before any coroutine starts.
        Intrinsics.checkNotNullParameter("event", teacherAttendanceEvent);
        // EnableGps and SubmitAttendance are the only handled events. Any other event does
        // nothing.
        if (teacherAttendanceEvent instanceof TeacherAttendanceEvent.EnableGps) {
            NavigationUi.launch(
                    FragmentNavigation.getViewModelScope(this),
                    MainDispatcher.dispatcher,
                    0,
                    new EnableGpsCoroutine(this, null),
                    2
            );
        } else if (teacherAttendanceEvent instanceof TeacherAttendanceEvent.SubmitAttendance) {
            TeacherAttendanceEvent.SubmitAttendance submitEvent = (TeacherAttendanceEvent.SubmitAttendance) teacherAttendanceEvent;
            NavigationUi.launch(
                    FragmentNavigation.getViewModelScope(this),
                    MainDispatcher.dispatcher,
                    0,
                    new SubmitAttendanceInContinuation(this, null),
                    2
            );
        }
    }

    /**
     * Only fusedLocationProviderClient is null-checked. locationSource and contextHolder are
     * stored as given.
     */
    public TeacherAttendanceFragmentViewModel(LocationSource locationSource, ContextHolder contextHolder, LocationClient locationClient, LocationProviderClient fusedLocationProviderClient) {
        Intrinsics.checkNotNullParameter("fusedLocationProviderClient", fusedLocationProviderClient);
        this.locationSource = locationSource;
        this.attendanceRepository = contextHolder;
        this.fusedLocationProviderClient = fusedLocationProviderClient;
    }
}
