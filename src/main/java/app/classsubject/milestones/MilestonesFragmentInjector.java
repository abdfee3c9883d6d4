/*
 * Member-injection entry point; the base fragment casts its Hilt component to this type to inject
 * ClassSubjectMilestonesFragment.
 */
package app.classsubject.milestones;

import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.milestones.ClassSubjectMilestonesFragment;

public interface MilestonesFragmentInjector {
    void inject(ClassSubjectMilestonesFragment classSubjectMilestonesFragment);
}
