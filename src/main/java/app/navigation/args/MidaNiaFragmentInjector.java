package app.navigation.args;

import tech.jalviro.vsk2.presentation.app.fragment.school.class_sections.MidaNiaFragment;

/**
 * Implemented by the component that supplies a MidaNiaFragment's dependencies.
 */
public interface MidaNiaFragmentInjector {

    void inject(MidaNiaFragment fragment);
}
