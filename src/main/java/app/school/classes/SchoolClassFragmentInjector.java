/*
 * Cast target of the Hilt component, used to inject a SchoolClassFragment.
 */
package app.school.classes;

import tech.jalviro.vsk2.presentation.app.fragment.school.classes.SchoolClassFragment;

public interface SchoolClassFragmentInjector {
  void inject(SchoolClassFragment schoolClassFragment);
}
