package tech.jalviro.vsk2.presentation.app.fragment.school.class_student.class_students.vm;

import app.school.remote.SchoolRepositoryRouter;

import viewmodel.SimpleViewModel;

/**
 * Holds only the repository and defines no event handling of its own.
 */
public final class ClassStudentsFragmentViewModel extends SimpleViewModel<Object, Object> {
    public final SchoolRepositoryRouter repository;

    public ClassStudentsFragmentViewModel(SchoolRepositoryRouter repository) {
        this.repository = repository;
    }
}
