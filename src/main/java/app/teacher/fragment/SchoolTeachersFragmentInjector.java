/*
 * Lets the fragment's Hilt component inject fields into a SchoolTeachersFragment.
 */
package app.teacher.fragment;

import tech.jalviro.vsk2.presentation.app.fragment.school.teacher.teachers.SchoolTeachersFragment;

public interface SchoolTeachersFragmentInjector {
    void inject(SchoolTeachersFragment fragment);
}
