/*
 * Builds a paged stream of a class section's students. A new Pager is created on every call, and
 * ClassStudentsProvider, given this view model and both ids, supplies its paging sources.
 */
package tech.jalviro.vsk2.presentation.app.fragment.school.class_student.class_students.vm;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import app.school.classstudents.ClassStudentsProvider;
import app.school.remote.SchoolRepositoryRouter;

import kotlinx.coroutines.flow.Flow;

import tech.jalviro.vsk2.data.remote.model.user.UserResourceModel;

import viewmodel.BaseViewModel;

public final class ClassStudentsFragmentViewModel extends BaseViewModel<Object, Object> {
    public final SchoolRepositoryRouter<java.util.List<tech.jalviro.vsk2.data.remote.model.user.UserResourceModel>> repository;

    public ClassStudentsFragmentViewModel(SchoolRepositoryRouter repository) {
        this.repository = repository;
    }

    /**
     * The students of a class section, 20 a page.
     */
    public final Flow<PagingData<UserResourceModel>> getClassStudents(String classId, String sectionId) {
        // A null initial key leaves the first page's key to the source. Flows from separate calls
        // are independent and share no loaded pages.
        Pager<Integer, UserResourceModel> pager = new Pager<>(new PagingConfig(20), null, new ClassStudentsProvider(this, classId, sectionId));
        return pager.getFlow();
    }
}
