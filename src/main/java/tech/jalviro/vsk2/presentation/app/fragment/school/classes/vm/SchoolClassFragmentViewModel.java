/*
 * Holds a repository router typed for lists of ClassModel and the app's SharedPreferences, with no
 * event handling here.
 */
package tech.jalviro.vsk2.presentation.app.fragment.school.classes.vm;

import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

import app.school.remote.SchoolRepositoryRouter;

import viewmodel.BaseViewModel;

public final class SchoolClassFragmentViewModel extends BaseViewModel<Object, Object> {
    public final SchoolRepositoryRouter<java.util.List<tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel>> repository;
    public final SharedPreferences appPreferences;

    public SchoolClassFragmentViewModel(
            SchoolRepositoryRouter repository,
            SharedPreferences sharedPreferences
    ) {
        // Only the preferences are null-checked; a null router is stored as it is.
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.repository = repository;
        this.appPreferences = sharedPreferences;
    }
}
