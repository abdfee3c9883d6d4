package app.videos;

import app.videos.data.ClassSubjectVideosPresenter;

import lc.j_2;

import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.videos.vm.ClassSubjectVideosFragmentViewModel;

/**
 * Each b() call builds a new presenter over the view model's repository for one class and subject.
 */
public final class ClassSubjectVideosProvider extends j_2 implements kc.a_2 {

    public final ClassSubjectVideosFragmentViewModel viewModel;

    public final String classId, subjectId;

    @Override
    public final Object b() {
        return new ClassSubjectVideosPresenter(viewModel.repository, classId, subjectId);
    }

    public ClassSubjectVideosProvider(ClassSubjectVideosFragmentViewModel viewModel, String classId, String subjectId) {
        super(0);
        this.viewModel = viewModel;
        this.classId = classId;
        this.subjectId = subjectId;
    }
}
