package tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.class_subjects.vm;

import app.school.remote.SchoolRepositoryRouter;

import viewmodel.SimpleViewModel;

/**
 * Holds only the repository and defines no event handling of its own.
 */
public final class ClassSubjectsFragmentViewModel extends SimpleViewModel<Object, Object> {
    public final SchoolRepositoryRouter repository;

    public ClassSubjectsFragmentViewModel(SchoolRepositoryRouter repository) {
        this.repository = repository;
    }
}
