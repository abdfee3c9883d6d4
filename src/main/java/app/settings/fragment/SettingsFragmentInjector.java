package app.settings.fragment;

import tech.jalviro.vsk2.presentation.app.fragment.settings.SettingsFragment;

/**
 * Contract cast from generatedComponent(); fills the fragment's dependencies.
 */
public interface SettingsFragmentInjector {
    void inject(SettingsFragment fragment);
}
