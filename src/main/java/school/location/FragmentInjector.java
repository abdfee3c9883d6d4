/*
 * Exposes field injection for SchoolLocationUpdateFragment; HiltInjectableFragment casts its
 * generated component to this type to call it.
 */
package school.location;

import tech.jalviro.vsk2.presentation.app.fragment.school.update_location.SchoolLocationUpdateFragment;

public interface FragmentInjector {
    void inject(SchoolLocationUpdateFragment schoolLocationUpdateFragment);
}
