/*
 * Handles the teacher attendance screen's events. EnableGps launches enableGPS, and
 * SubmitAttendance launches the SubmitAttendanceInContinuation coroutine, both in viewModelScope
 * on the main dispatcher. submitAttendanceIn starts the same coroutine directly and returns its
 * Job. The location client, RepositoryAdapter and ContextHolder are held here for those
 * coroutines, which receive this ViewModel.
 */
package tech.jalviro.vsk2.presentation.app.fragment.attendance.teacher.vm;

import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.location.FusedLocationProviderClient;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import location.ContextHolder;
import location.LocationClient;

import kotlin.jvm.internal.Intrinsics;

import adapter.RepositoryAdapter;

import app.attendance.event.TeacherAttendanceEvent;

import attendance.teacher.coroutines.EnableGpsCoroutineKt;
import attendance.teacher.coroutines.SubmitAttendanceInContinuation;

import app.attendance.state.AttendanceState;

import viewmodel.BaseViewModel;

public final class TeacherAttendanceFragmentViewModel extends BaseViewModel<TeacherAttendanceEvent, AttendanceState> {
    public final FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * The field names do not follow the types: locationSource holds the RepositoryAdapter, and
     * attendanceRepository holds the ContextHolder.
     */
    public final RepositoryAdapter locationSource;
    public final ContextHolder attendanceRepository;

    public final void handleEvent(TeacherAttendanceEvent teacherAttendanceEvent) {
        // A null event throws here, before any type check.
        Intrinsics.checkNotNullParameter(teacherAttendanceEvent, "event");
        if (teacherAttendanceEvent instanceof TeacherAttendanceEvent.EnableGps) {
            BuildersKt.launch(
                    ViewModelKt.getViewModelScope(this),
                    Dispatchers.getMain(),
                    CoroutineStart.DEFAULT,
                    (scope, continuation) -> EnableGpsCoroutineKt.enableGPS(this, continuation)
            );
        } else if (teacherAttendanceEvent instanceof TeacherAttendanceEvent.SubmitAttendance) {
            TeacherAttendanceEvent.SubmitAttendance submitEvent = (TeacherAttendanceEvent.SubmitAttendance) teacherAttendanceEvent;
            // This is the same launch as submitAttendanceIn, but the Job is discarded, so the
            // caller cannot wait on it or cancel it.
            BuildersKt.launch(
                    ViewModelKt.getViewModelScope(this),
                    Dispatchers.getMain(),
                    CoroutineStart.DEFAULT,
                    new SubmitAttendanceInContinuation(this, null)
            );
        }
    }

    /**
     * Asks for the device location again and punches in with it; used when no location came.
     */
    public final Job submitAttendanceIn() {
        // Returning the Job lets the caller join or cancel this attempt; the ViewModel scope still
        // cancels it on clear.
        return BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                Dispatchers.getMain(),
                CoroutineStart.DEFAULT,
                new SubmitAttendanceInContinuation(this, null)
        );
    }

    public TeacherAttendanceFragmentViewModel(RepositoryAdapter locationSource, ContextHolder contextHolder, LocationClient locationClient, FusedLocationProviderClient fusedLocationProviderClient) {
        // Only the fused client is null-checked; the other constructor arguments are stored as
        // given.
        Intrinsics.checkNotNullParameter(fusedLocationProviderClient, "fusedLocationProviderClient");
        this.locationSource = locationSource;
        this.attendanceRepository = contextHolder;
        this.fusedLocationProviderClient = fusedLocationProviderClient;
    }
}
