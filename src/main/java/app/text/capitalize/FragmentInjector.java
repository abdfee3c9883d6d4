/*
 * Injection entry point that receives a SchoolDetailsFragment to fill its dependencies.
 */
package app.text.capitalize;

import tech.jalviro.vsk2.presentation.app.fragment.school.details.SchoolDetailsFragment;

public interface FragmentInjector {
  void injectFragment(SchoolDetailsFragment fragment);
}
