package app.textbook2;

import app.textbook.TextBookSource;

import lc.j_2;

import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.textbooks.vm.ClassSubjectTextBookFragmentViewModel;

/**
 * Creates a new TextBookSource for the given class and subject each time it is invoked.
 */
public final class TextBookScreenProvider extends j_2 implements kc.a_2 {

    public final ClassSubjectTextBookFragmentViewModel viewModel;

    public final String classId;

    public final String subjectId;

    public TextBookScreenProvider(ClassSubjectTextBookFragmentViewModel classSubjectTextBookFragmentViewModel, String classId, String subjectId) {
        super(0);
        this.viewModel = classSubjectTextBookFragmentViewModel;
        this.classId = classId;
        this.subjectId = subjectId;
    }

    /**
     * Builds a fresh source on every call and reads the view model's repository at call time, so
     * no source is shared between calls.
     */
    @Override
    public final Object b() {
        return new TextBookSource(this.viewModel.repository, this.classId, this.subjectId);
    }
}
