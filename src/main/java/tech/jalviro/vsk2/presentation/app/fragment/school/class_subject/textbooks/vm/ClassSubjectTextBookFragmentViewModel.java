/*
 * Holds a repository router typed for lists of ClassSubjectTextBookModel, with no event handling
 * defined here.
 */
package tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.textbooks.vm;

import app.school.remote.SchoolRepositoryRouter;

import viewmodel.BaseViewModel;

public final class ClassSubjectTextBookFragmentViewModel extends BaseViewModel<Object, Object> {
    public final SchoolRepositoryRouter<java.util.List<tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectTextBookModel>> repository;

    public ClassSubjectTextBookFragmentViewModel(SchoolRepositoryRouter repository) {
        this.repository = repository;
    }
}
