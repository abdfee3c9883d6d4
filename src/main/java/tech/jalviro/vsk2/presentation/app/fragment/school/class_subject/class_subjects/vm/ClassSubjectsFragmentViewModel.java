/*
 * Exposes the paged subjects of one class, built on the repository router held here.
 */
package tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.class_subjects.vm;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import app.school.remote.SchoolRepositoryRouter;
import app.ui.classsubjects.ClassSubjectsInvoker;

import kotlinx.coroutines.flow.Flow;

import viewmodel.BaseViewModel;

public final class ClassSubjectsFragmentViewModel extends BaseViewModel<Object, Object> {
    public final SchoolRepositoryRouter<java.util.List<tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectModel>> repository;

    public ClassSubjectsFragmentViewModel(SchoolRepositoryRouter repository) {
        this.repository = repository;
    }

    /** The class's subjects, 20 a page, each source built by ClassSubjectsInvoker. */
    public final Flow<PagingData<tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectModel>> getClassSubjects(String classId) {
        // Each call makes a fresh Pager with a null initial key, so flows from two calls load and
        // cache separately. The invoker is given this view model and the class id.
        return new Pager<>(new PagingConfig(20), null, new ClassSubjectsInvoker(this, classId)).getFlow();
    }
}
