/*
 * Hilt fragment base that builds its injection component lazily, wraps the fragment's context so
 * Hilt can resolve bindings, and injects fields once on the first attach. generatedComponent
 * creates the FragmentComponentManager under componentLock, and ensureContextWrapper builds the
 * wrapped context that getContext and the inflater then return. Both onAttach overloads share the
 * injected flag, so injection runs only once whichever of them fires first. The default ViewModel
 * factory is swapped for Hilt's.
 */
package app.teacher.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import listing.ListingFragment;

import tech.jalviro.vsk2.presentation.app.fragment.school.teacher.teachers.SchoolTeachersFragment;

public abstract class HiltBaseFragment extends ListingFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Set before injecting, so a second onAttach call skips injection.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again inside the lock because another thread may have created the
                // manager while this one waited.
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach there is no base context. Unless contextReady was set, null is returned
        // instead of building a wrapper around nothing.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            ensureContextWrapper();
            // Callers get the Hilt wrapper, not the raw host context.
            return componentContext;
        }
    }

    /**
     * Creates the Hilt context wrapper on first use.
     */
    public final void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextReady is set only when the wrapper is first built, from Hilt's flag on that
            // base context.
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Injection casts the component and this fragment to SchoolTeachersFragment types, so only
        // that subclass can attach without a ClassCastException.
        if (!injected) {

            injected = true;
            ((SchoolTeachersFragmentInjector) generatedComponent()).inject((SchoolTeachersFragment) this);

        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if a wrapper already exists for a different activity, as
        // happens when a fragment instance is reattached elsewhere.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((SchoolTeachersFragmentInjector) generatedComponent()).inject((SchoolTeachersFragment) this);
        }
    }

    /**
     * Returns the inflater cloned into a Hilt fragment context wrapper.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone see the Hilt wrapper as their context, so they can be
        // injected too.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public FragmentContextWrapper componentContext;
    public boolean contextReady;

    /**
     * Initialized when the fragment is constructed, so it already exists before generatedComponent
     * first locks on it.
     */
    public final Object componentLock = new Object();

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt-annotated ViewModels are built with their
        // dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
