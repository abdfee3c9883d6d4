package app.classes.nav;

import tech.jalviro.vsk2.presentation.app.fragment.school.school_class.class_view.ClassViewFragment;

/**
 * Injects the dependencies of {@link ClassViewFragment}.
 */
public interface ClassViewFragmentInjector {
    /**
     * The base class calls this once per fragment instance.
     */
    void injectClassViewFragment(ClassViewFragment fragment);
}
