/*
 * Member-injection call that ClassSubjectTextBookFragmentBase makes once, passing itself as the
 * concrete ClassSubjectTextBookFragment.
 */
package app.textbook3;

import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.textbooks.ClassSubjectTextBookFragment;

public interface ClassSubjectTextBookFragmentInjector {
    void injectClassSubjectTextBookFragment(ClassSubjectTextBookFragment classSubjectTextBookFragment);
}
