package app.classes.nav;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.p_2;
import androidx.lifecycle.m0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import tech.jalviro.vsk2.presentation.app.fragment.school.school_class.class_view.ClassViewFragment;

/**
 * The Hilt-managed base class for the {@link ClassViewFragment}.
 * It creates the fragment's component, injects the fragment once and
 * wraps its context, layout inflater and ViewModel factory for Hilt.
 */
public abstract class ClassViewFragmentBase extends p_2 implements qa.b_2 {

    /**
     * The component manager of this fragment, created lazily.
     * Marked as 'volatile' for the double-checked creation in {@link #b()}.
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

    public ClassViewFragmentBase() {
        super();
    }

    /**
     * Constructor that passes a content layout id to the superclass.
     *
     * @param contentLayoutId The layout resource ID to be inflated.
     */
    public ClassViewFragmentBase(int contentLayoutId) {
        // Injection is not done here; it waits until the fragment is attached to a context.
        super(contentLayoutId);
    }

    @Override
    public final void A(Activity activity) {
        // Sets the superclass flag directly instead of calling super.A(activity).
        T = true;
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        c9.b_2.O(
                wrapper == null || dagger.hilt.android.internal.managers.f_2.c(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        this.initializeComponentContext();
        // The flag is shared with B, so the fragment is injected once even if both attach paths
        // run. It is set before the call, so a failed injection is not retried.
        if (!this.injected) {
            this.injected = true;
            ((ClassViewFragmentInjector) this.b()).injectClassViewFragment((ClassViewFragment) this);
        }
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ClassViewFragmentInjector) this.b()).injectClassViewFragment((ClassViewFragment) this);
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
        final LayoutInflater superLayoutInflater = super.H(bundle);
        // Cloning with the wrapper gives views inflated by this fragment the Hilt context instead
        // of the plain host context.
        return superLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(
                superLayoutInflater, this));
    }

    /**
     * Provides the Hilt component for dependency injection.
     * This method handles the component manager's creation with double-checked locking.
     *
     * @return The generated Hilt component for this fragment.
     */
    @Override
    public final Object b() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    /**
     * Creates the Hilt context wrapper once, from the host context.
     */
    public final void initializeComponentContext() {
        // The wrapper is built once, so later calls keep the first host context and the
        // contextReady value read with it.
        if (this.contextWrapper == null) {
            Context context = super.k();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            this.contextReady = la.a_2.a(super.k());
        }
    }

    /**
     * Provides the default ViewModel factory, wrapped by Hilt's factory.
     */
    @Override
    public final m0_2.b_2 d() {
        // The superclass factory is passed in as the default the Hilt factory wraps.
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
        if (super.k() == null && !this.contextReady) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.contextWrapper;
        }
    }
}
