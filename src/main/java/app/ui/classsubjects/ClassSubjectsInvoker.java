/*
 * Factory for paging sources of class subjects: each invoke builds a fresh ClassSubjectsSource
 * from the view model's repository and the captured class id. A new instance per call matters
 * because Paging asks the factory again after invalidation, and an invalidated PagingSource cannot
 * be reused.
 */
package app.ui.classsubjects;

import androidx.paging.PagingSource;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectModel;

import source.ClassSubjectsSource;

import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.class_subjects.vm.ClassSubjectsFragmentViewModel;

public final class ClassSubjectsInvoker extends Lambda<PagingSource<Integer, ClassSubjectModel>>
  implements Function0<PagingSource<Integer, ClassSubjectModel>> {
  public final ClassSubjectsFragmentViewModel viewModel;
  public final String classId;
  @Override
  public final ClassSubjectsSource invoke() {
    return new ClassSubjectsSource(this.viewModel.repository,
      this.classId);
  }
  public ClassSubjectsInvoker(final ClassSubjectsFragmentViewModel viewModel,
      final String classId) {
    super(0);
    this.viewModel = viewModel;
    this.classId = classId;
  }
}
