/*
 * Entry point that the fragment component implements to inject a ClassSubjectsFragment's
 * dependencies.
 */
package app.classsubjects;

import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.class_subjects.ClassSubjectsFragment;

public interface ClassSubjectsFragmentInjector {
    void inject(ClassSubjectsFragment fragment);
}
