/*
 * Wires Hilt injection into the message sheet. Either onAttach overload builds a context wrapper
 * once and injects the fragment once. generatedComponent creates its component manager lazily
 * under a lock. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory route
 * through the wrapper or the Hilt factories, so views and view models see the injected graph.
 */
package app.bottommessage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ui.bottomsheet.ThemedBottomSheetFragment;

public abstract class BottomMessageDialogFragmentBase extends ThemedBottomSheetFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public FragmentContextWrapper contextWrapper;
    /**
     * Holds the get-context-fix flag; while it is false, getContext returns null once the fragment
     * has no host context.
     */
    public boolean contextChecked;
    /**
     * volatile so the double-checked locking in generatedComponent publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Keeps injection to one run even when both onAttach overloads are called.
     */
    public boolean injected;

    public BottomMessageDialogFragmentBase() {
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        // marks the attach callback as handled, as the superclass would
        super.onAttach(activity);
        FragmentContextWrapper wrapper = contextWrapper;
        // Fails if a wrapper already exists for a different activity, because the wrapper and
        // component stay bound to the first host.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            BottomMessageDialogInjector injector = (BottomMessageDialogInjector) generatedComponent();
            // The cast throws ClassCastException if a class other than BottomMessageDialogFragment
            // extends this base.
            BottomMessageDialogFragment fragment = (BottomMessageDialogFragment) this;
            injector.injectBottomMessageDialogFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            BottomMessageDialogInjector injector = (BottomMessageDialogInjector) generatedComponent();
            BottomMessageDialogFragment fragment = (BottomMessageDialogFragment) this;
            injector.injectBottomMessageDialogFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context lets views inflated for this fragment reach
        // its component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Without a host, null is returned unless the flag is set; otherwise the wrapper from
        // ensureContextWrapper is returned.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
