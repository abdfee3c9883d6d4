/*
 * Handles the add-student screen's events. Idle hands off to fetchClassesCoroutine, and AddStudent
 * launches addStudentCoroutine on the IO dispatcher in the view model's scope. Both helpers
 * receive the view model, so they can reach the preferences, the two repository routers and the
 * session adapter stored here. Results are typed as ApiResult through the base class, and any
 * other event kind is ignored.
 */
package tech.jalviro.vsk2.presentation.app.fragment.school.class_student.add_student.vm;

import app.addstudent.AddStudentState;

import addstudent.AddStudentCoroutineKt;
import addstudent.FetchClassesCoroutineKt;

import app.result.ApiResult;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.school.remote.SchoolRepositoryRouter;

import adapter.RepositoryAdapter;

import viewmodel.BaseViewModel;

public final class AddStudentFragmentViewModel extends BaseViewModel<AddStudentState, ApiResult> {
    public final SharedPreferences appPreferences;
    public final SchoolRepositoryRouter<com.google.gson.JsonElement> classRepository;
    public final SchoolRepositoryRouter<java.util.List<tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel>> studentRepository;
    public final RepositoryAdapter userSession;

    public AddStudentFragmentViewModel(
            SchoolRepositoryRouter studentRepository,
            SharedPreferences appSharedPreferences,
            SchoolRepositoryRouter classRepository,
            RepositoryAdapter userSession
    ) {
        // Only the preferences argument is null-checked. The routers and the session adapter are
        // stored as given, and the raw router types are assigned unchecked to the generic fields.
        Intrinsics.checkNotNullParameter(appSharedPreferences, "appSharedPreferences");
        this.studentRepository = studentRepository;
        this.appPreferences = appSharedPreferences;
        this.classRepository = classRepository;
        this.userSession = userSession;
    }

    @Override
    public final void onEvent(AddStudentState event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof AddStudentState.Idle) {
            AddStudentState.Idle idle = (AddStudentState.Idle) event;
            // No coroutine is launched here: fetchClassesCoroutine is called directly on the
            // caller's thread with only the view model, and the Idle event's contents are not
            // passed on.
            FetchClassesCoroutineKt.fetchClassesCoroutine(this);
            return;
        }
        if (event instanceof AddStudentState.AddStudent) {
            AddStudentState.AddStudent addStudent = (AddStudentState.AddStudent) event;
            // The lambda forwards the event and the coroutine's continuation to
            // addStudentCoroutine, so the whole suspend call runs inside this IO-dispatched
            // coroutine.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> AddStudentCoroutineKt.addStudentCoroutine(this, addStudent, continuation));
        }
    }
}
