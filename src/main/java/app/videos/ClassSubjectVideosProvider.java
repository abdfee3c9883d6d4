/*
 * Zero-argument function that builds a ClassSubjectVideosPresenter, a paging source of videos
 * keyed by Integer, from the view model's repository and the class and subject ids captured at
 * construction.
 */
package app.videos;

import app.videos.data.ClassSubjectVideosPresenter;

import androidx.paging.PagingSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectVideoModel;

import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.videos.vm.ClassSubjectVideosFragmentViewModel;

public final class ClassSubjectVideosProvider extends Lambda<PagingSource<Integer, ClassSubjectVideoModel>> implements Function0<PagingSource<Integer, ClassSubjectVideoModel>> {

    public final ClassSubjectVideosFragmentViewModel viewModel;

    public final String classId, subjectId;

    @Override
    public final ClassSubjectVideosPresenter invoke() {
        // Builds a new presenter on every call, reading the repository from the view model at call
        // time.
        return new ClassSubjectVideosPresenter(viewModel.repository, classId, subjectId);
    }

    public ClassSubjectVideosProvider(ClassSubjectVideosFragmentViewModel viewModel, String classId, String subjectId) {
        // Arity 0 matches Function0.
        super(0);
        this.viewModel = viewModel;
        this.classId = classId;
        this.subjectId = subjectId;
    }
}
