package app.quiz.nav;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import listing.ListingFragment;

import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.quiz.quiz_list.QuizListFragment;

/**
 * The Hilt-managed base class for the {@link QuizListFragment}.
 * It creates the fragment's component, injects the fragment once and
 * wraps its context, layout inflater and ViewModel factory for Hilt.
 */
public abstract class QuizListFragmentBase extends ListingFragment implements qa.b_2 {

    /**
     * The component manager of this fragment, created lazily.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;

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
    public final void A(Activity activity) {
        // Sets the superclass flag directly instead of calling super.A(activity).
        T = true;
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        c9.b_2.O(
                wrapper == null || dagger.hilt.android.internal.managers.f_2.c(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        initializeComponentContext();
        // The flag is shared with B, so the fragment is injected once even if both attach paths
        // run. It is set before the call, so a failed injection is not retried.
        if (!injected) {
            injected = true;
            ((QuizListFragmentInjector) b()).injectQuizListFragment((QuizListFragment) this);
        }
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((QuizListFragmentInjector) b()).injectQuizListFragment((QuizListFragment) this);
        }
    }

    /**
     * Clones the LayoutInflater with the Hilt-provided context wrapper.
     *
     * @param bundle The saved state bundle.
     * @return A cloned LayoutInflater.
     */
    @Override
    public final LayoutInflater H(Bundle bundle) {
        // Cloning with the wrapper gives views inflated by this fragment the Hilt context instead
        // of the plain host context.
        LayoutInflater inflater = super.H(bundle);
        return inflater.cloneInContext(
                new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    /**
     * Returns the generated, fragment-specific component for Hilt.
     */
    @Override
    public final Object b() {
        // The volatile field plus a second check inside the lock means racing threads create only
        // one component manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.b();
    }

    /**
     * Creates the Hilt context wrapper once, from the host context.
     */
    public final void initializeComponentContext() {
        // The wrapper is built once, so later calls keep the first host context and the
        // contextReady value read with it.
        if (contextWrapper == null) {
            Context context = super.k();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            contextReady = la.a_2.a(super.k());
        }
    }

    /**
     * Provides the default ViewModel factory, wrapped by Hilt's factory.
     */
    @Override
    public final m0_2.b_2 d() {
        return na.a_2.b(this, super.d());
    }


    /**
     * Returns Hilt's context wrapper, creating it on first use,
     * or null when there is no host context and the flag is not set.
     */
    @Override
    public final Context k() {
        // Returns null only when there is neither a host context nor the flag. Otherwise the
        // wrapper is created if needed.
        if (super.k() == null && !contextReady) {
            return null;
        } else {
            initializeComponentContext();
            return contextWrapper;
        }
    }
}
