package tech.jalviro.vsk2.presentation.app.fragment.school.teacher.teachers.vm;

import app.school.remote.SchoolRepositoryRouter;

import viewmodel.SimpleViewModel;

/**
 * Both type parameters are Object, so this class only holds the school repository and adds no
 * event or state handling here.
 */
public final class SchoolTeachersFragmentViewModel extends SimpleViewModel<Object, Object> {
    public final SchoolRepositoryRouter repository;

    public SchoolTeachersFragmentViewModel(SchoolRepositoryRouter repository) {
        this.repository = repository;
    }
}
