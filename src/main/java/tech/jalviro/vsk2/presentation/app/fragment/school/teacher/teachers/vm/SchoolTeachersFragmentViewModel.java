/*
 * A view model that only holds a school repository router typed for lists of user resource models;
 * it defines no event handling of its own.
 */
package tech.jalviro.vsk2.presentation.app.fragment.school.teacher.teachers.vm;

import app.school.remote.SchoolRepositoryRouter;

import viewmodel.BaseViewModel;

public final class SchoolTeachersFragmentViewModel extends BaseViewModel<Object, Object> {
    public final SchoolRepositoryRouter<java.util.List<tech.jalviro.vsk2.data.remote.model.user.UserResourceModel>> repository;

    public SchoolTeachersFragmentViewModel(SchoolRepositoryRouter repository) {
        this.repository = repository;
    }
}
