package app.classes.nav;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import tech.jalviro.vsk2.presentation.app.fragment.school.school_class.class_view.ClassViewFragment;

/**
 * The Hilt-managed base class for the {@link ClassViewFragment}.
 * It creates the fragment's component, injects the fragment once and
 * wraps its context, layout inflater and ViewModel factory for Hilt.
 */
public abstract class ClassViewFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * The component manager of this fragment, created lazily.
     * Marked as 'volatile' for the double-checked creation in {@link #b()}.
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        this.initializeComponentContext();
        // The flag is shared with B, so the fragment is injected once even if both attach paths
        // run. It is set before the call, so a failed injection is not retried.
        if (!this.injected) {
            this.injected = true;
            ((ClassViewFragmentInjector) this.generatedComponent()).injectClassViewFragment((ClassViewFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ClassViewFragmentInjector) this.generatedComponent()).injectClassViewFragment((ClassViewFragment) this);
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
        final LayoutInflater superLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning with the wrapper gives views inflated by this fragment the Hilt context instead
        // of the plain host context.
        return superLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                superLayoutInflater, this));
    }

    /**
     * Provides the Hilt component for dependency injection.
     * This method handles the component manager's creation with double-checked locking.
     *
     * @return The generated Hilt component for this fragment.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Creates the Hilt context wrapper once, from the host context.
     */
    public final void initializeComponentContext() {
        // The wrapper is built once, so later calls keep the first host context and the
        // contextReady value read with it.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Provides the default ViewModel factory, wrapped by Hilt's factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the default the Hilt factory wraps.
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
        if (super.getContext() == null && !this.contextReady) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.contextWrapper;
        }
    }
}
