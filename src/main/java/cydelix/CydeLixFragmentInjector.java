package cydelix;

import tech.jalviro.vsk2.presentation.app.fragment.school.school_class.class_milestone.CydeLixFragment;

/**
 * Called from HiltCydeLixFragment.onAttach, at most once per instance because of its
 * injected flag.
 */
public interface CydeLixFragmentInjector {
    void inject(CydeLixFragment cydeLixFragment);
}
