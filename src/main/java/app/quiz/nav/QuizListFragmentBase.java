package app.quiz.nav;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import listing.ListingFragment;

import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.quiz.quiz_list.QuizListFragment;

/**
 * The Hilt-managed base class for the {@link QuizListFragment}.
 * It creates the fragment's component, injects the fragment once and
 * wraps its context, layout inflater and ViewModel factory for Hilt.
 */
public abstract class QuizListFragmentBase extends ListingFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * The component manager of this fragment, created lazily.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    /**
     * An object used for synchronization when creating the component manager.
     */
    public final Object componentLock = new Object();

    /**
     * The context wrapper provided by Hilt, associating the fragment with its component.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /** Flag read from the host context when the wrapper is created; lets {@link #k()} return the wrapper without a host context. */
    public boolean contextReady;

    /**
     * Flag to track if injection has been performed to ensure it only happens once.
     */
    public boolean injected = false;

    /**
     * Injection is not done here; it waits until the fragment is attached to a context.
     */
    public QuizListFragmentBase() {
        super();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        initializeComponentContext();
        // The flag is shared with B, so the fragment is injected once even if both attach paths
        // run. It is set before the call, so a failed injection is not retried.
        if (!injected) {
            injected = true;
            ((QuizListFragmentInjector) generatedComponent()).injectQuizListFragment((QuizListFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((QuizListFragmentInjector) generatedComponent()).injectQuizListFragment((QuizListFragment) this);
        }
    }

    /**
     * Clones the LayoutInflater with the Hilt-provided context wrapper.
     *
     * @param bundle The saved state bundle.
     * @return A cloned LayoutInflater.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Cloning with the wrapper gives views inflated by this fragment the Hilt context instead
        // of the plain host context.
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Returns the generated, fragment-specific component for Hilt.
     */
    @Override
    public final Object generatedComponent() {
        // The volatile field plus a second check inside the lock means racing threads create only
        // one component manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Creates the Hilt context wrapper once, from the host context.
     */
    public final void initializeComponentContext() {
        // The wrapper is built once, so later calls keep the first host context and the
        // contextReady value read with it.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Provides the default ViewModel factory, wrapped by Hilt's factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    /**
     * Returns Hilt's context wrapper, creating it on first use,
     * or null when there is no host context and the flag is not set.
     */
    @Override
    public final Context getContext() {
        // Returns null only when there is neither a host context nor the flag. Otherwise the
        // wrapper is created if needed.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            initializeComponentContext();
            return contextWrapper;
        }
    }
}
