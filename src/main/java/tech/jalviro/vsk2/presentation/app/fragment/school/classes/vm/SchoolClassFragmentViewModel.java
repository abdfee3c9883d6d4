package tech.jalviro.vsk2.presentation.app.fragment.school.classes.vm;

import android.content.SharedPreferences;

import kotlininternal.Intrinsics;

import app.school.remote.SchoolRepositoryRouter;

import viewmodel.SimpleViewModel;

/**
 * Holds a repository and the app preferences. No event handling is defined here.
 */
public final class SchoolClassFragmentViewModel extends SimpleViewModel<Object, Object> {
    public final SchoolRepositoryRouter repository;
    public final SharedPreferences appPreferences;

    /**
     * The preferences argument is stored as appPreferences. The two parameter types differ, so
     * swapping the arguments fails to compile.
     */
    public SchoolClassFragmentViewModel(
            SchoolRepositoryRouter repository,
            SharedPreferences sharedPreferences
    ) {
        Intrinsics.f("sharedPreferences", sharedPreferences);
        this.repository = repository;
        this.appPreferences = sharedPreferences;
    }
}
