/*
 * Paging source factory for textbooks of one class and subject: it captures the view model, class
 * id and subject id, and each invocation builds a TextBookSource on the view model's repository.
 */
package app.textbook2;

import app.textbook.TextBookSource;

import androidx.paging.PagingSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectTextBookModel;

import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.textbooks.vm.ClassSubjectTextBookFragmentViewModel;

/**
 * Creates a new TextBookSource for the given class and subject each time it is invoked.
 */
public final class TextBookScreenProvider extends Lambda<PagingSource<Integer, ClassSubjectTextBookModel>> implements Function0<PagingSource<Integer, ClassSubjectTextBookModel>> {

    public final ClassSubjectTextBookFragmentViewModel viewModel;

    public final String classId;

    public final String subjectId;

    public TextBookScreenProvider(ClassSubjectTextBookFragmentViewModel classSubjectTextBookFragmentViewModel, String classId, String subjectId) {
        // Kotlin's Lambda takes the function's arity; 0 matches Function0, which takes no
        // arguments.
        super(0);
        this.viewModel = classSubjectTextBookFragmentViewModel;
        this.classId = classId;
        this.subjectId = subjectId;
    }

    @Override
    public final TextBookSource invoke() {
        // Paging needs a fresh PagingSource after each invalidation, since an invalidated source
        // cannot be reused, so no instance is cached here.
        return new TextBookSource(this.viewModel.repository, this.classId, this.subjectId);
    }
}
