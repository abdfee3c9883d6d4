package tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.textbooks.vm;

import app.school.remote.SchoolRepositoryRouter;

import viewmodel.SimpleViewModel;

/**
 * Holds only the repository and defines no event handling of its own.
 */
public final class ClassSubjectTextBookFragmentViewModel extends SimpleViewModel<Object, Object> {
    public final SchoolRepositoryRouter repository;

    public ClassSubjectTextBookFragmentViewModel(SchoolRepositoryRouter repository) {
        this.repository = repository;
    }
}
