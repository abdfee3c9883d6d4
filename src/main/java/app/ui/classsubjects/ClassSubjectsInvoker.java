package app.ui.classsubjects;

import kc.a_2;

import lc.j_2;

import source.ClassSubjectsSource;

import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.class_subjects.vm.ClassSubjectsFragmentViewModel;

public final class ClassSubjectsInvoker extends j_2
  implements a_2 {
  public final ClassSubjectsFragmentViewModel viewModel;
  public final String classId;
  @Override
  public final Object b() {
    // Each call builds a new source from the view model's repository and the captured class id.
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
