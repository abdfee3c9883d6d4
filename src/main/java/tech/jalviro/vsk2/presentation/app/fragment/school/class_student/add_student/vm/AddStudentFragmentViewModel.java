package tech.jalviro.vsk2.presentation.app.fragment.school.class_student.add_student.vm;

import app.addstudent.AddStudentState;

import addstudent.AddStudentCoroutine;
import addstudent.FetchClassesCoroutine;

import app.result.ApiResult;

import android.content.SharedPreferences;

import kotlininternal.Intrinsics;

import m6.d_2;

import app.school.remote.SchoolRepositoryRouter;

import session.UserSession;

import we.i0_2;

import viewmodel.BaseViewModel;

/**
 * Idle starts FetchClassesCoroutine and AddStudent starts AddStudentCoroutine. Other
 * AddStudentState values are ignored.
 */
public final class AddStudentFragmentViewModel extends BaseViewModel<AddStudentState, ApiResult> {
    public final SharedPreferences appPreferences;
    public final SchoolRepositoryRouter classRepository;
    public final SchoolRepositoryRouter studentRepository;
    public final UserSession userSession;

    /**
     * studentRepository and classRepository have the same type and the arguments are in a
     * different order from the fields, so passing the two routers swapped still compiles.
     */
    public AddStudentFragmentViewModel(
            SchoolRepositoryRouter studentRepository,
            SharedPreferences appSharedPreferences,
            SchoolRepositoryRouter classRepository,
            UserSession userSession
    ) {
        Intrinsics.f("appSharedPreferences", appSharedPreferences);
        this.studentRepository = studentRepository;
        this.appPreferences = appSharedPreferences;
        this.classRepository = classRepository;
        this.userSession = userSession;
    }

    @Override
    public final void onEvent(AddStudentState event) {
        Intrinsics.f("event", event);
        if (event instanceof AddStudentState.Idle) {
            AddStudentState.Idle idle = (AddStudentState.Idle) event;
            d_2.D(l4.a_2.O(this), i0_2.b, 0, new FetchClassesCoroutine(this, null), 2);
            return;
        }
        if (event instanceof AddStudentState.AddStudent) {
            AddStudentState.AddStudent addStudent = (AddStudentState.AddStudent) event;
            d_2.D(l4.a_2.O(this), i0_2.b, 0, new AddStudentCoroutine(this, addStudent, null), 2);
        }
    }
}
