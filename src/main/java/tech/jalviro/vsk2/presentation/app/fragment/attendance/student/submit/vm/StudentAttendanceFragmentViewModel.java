/*
 * Turns student attendance events into coroutines. handleEvent checks the event's type and
 * launches either fetchStudents or saveAttendance in viewModelScope on the main dispatcher. It
 * passes itself and the event, so each coroutine can reach the routers and preferences held here.
 * Those coroutines are cancelled when the ViewModel is cleared. Events of any other type are
 * ignored.
 */
package tech.jalviro.vsk2.presentation.app.fragment.attendance.student.submit.vm;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.school.remote.SchoolRepositoryRouter;

import app.api.responses.ApiResponse;

import studentevents.StudentAttendanceEvent;

import attendance.submit.vm.FetchStudentsCoroutineKt;
import attendance.submit.vm.SaveAttendanceCoroutineKt;

import viewmodel.BaseViewModel;

public final class StudentAttendanceFragmentViewModel extends BaseViewModel<StudentAttendanceEvent, ApiResponse> {
    public final SharedPreferences appSharedPreferences;
    /**
     * The first router is typed for lists of user models; the other two return raw JSON elements.
     */
    public final SchoolRepositoryRouter<java.util.List<tech.jalviro.vsk2.data.remote.model.user.UserResourceModel>> firstService;
    public final SchoolRepositoryRouter<com.google.gson.JsonElement> secondService;
    public final SchoolRepositoryRouter<com.google.gson.JsonElement> thirdService;

    /**
     * There is no null check here: a null event matches neither instanceof test and does nothing.
     */
    public final void handleEvent(StudentAttendanceEvent studentAttendanceEvent) {
        if (studentAttendanceEvent instanceof StudentAttendanceEvent.FetchStudents) {
            StudentAttendanceEvent.FetchStudents fetchEvent = (StudentAttendanceEvent.FetchStudents) studentAttendanceEvent;
            // The Job is not kept, so each FetchStudents event starts its own fetch and nothing
            // cancels an earlier one.
            BuildersKt.launch(
                    ViewModelKt.getViewModelScope(this),
                    Dispatchers.getMain(),
                    CoroutineStart.DEFAULT,
                    (scope, continuation) -> FetchStudentsCoroutineKt.fetchStudents(this, fetchEvent, continuation)
            );
        } else if (studentAttendanceEvent instanceof StudentAttendanceEvent.SaveAttendance) {
            StudentAttendanceEvent.SaveAttendance saveEvent = (StudentAttendanceEvent.SaveAttendance) studentAttendanceEvent;
            BuildersKt.launch(
                    ViewModelKt.getViewModelScope(this),
                    Dispatchers.getMain(),
                    CoroutineStart.DEFAULT,
                    (scope, continuation) -> SaveAttendanceCoroutineKt.saveAttendance(this, saveEvent, continuation)
            );
        }
    }

    public StudentAttendanceFragmentViewModel(
            SchoolRepositoryRouter schoolRepositoryRouter,
            SchoolRepositoryRouter schoolRepositoryRouter2,
            SchoolRepositoryRouter schoolRepositoryRouter3,
            SharedPreferences sharedPreferences)
    {
        // Only the preferences are null-checked; the three routers are stored as given.
        Intrinsics.checkNotNullParameter(sharedPreferences, "appSharedPreferences");
        this.firstService = schoolRepositoryRouter;
        this.secondService = schoolRepositoryRouter2;
        this.thirdService = schoolRepositoryRouter3;
        this.appSharedPreferences = sharedPreferences;
    }
}
