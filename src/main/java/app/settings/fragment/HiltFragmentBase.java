/*
 * Hilt base for the settings fragment: it builds a component manager lazily, injects the fragment
 * once on its first attach, and hands out a context wrapper so that inflated views and getContext
 * see the fragment's component. Both attach overloads share the injected flag and the wrapper, so
 * whichever runs first does the work. The layout inflater and the default ViewModel factory are
 * wrapped too, letting views and Hilt-aware ViewModels resolve their dependencies.
 */
package app.settings.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import tech.jalviro.vsk2.presentation.app.fragment.settings.SettingsFragment;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Wraps the host context for this fragment; created on first attach or on the first
     * context request.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Taken from Hilt's get-context-fix flag when the wrapper is made; while it is true,
     * getContext keeps returning the wrapper even after the host context is gone.
     */
    public boolean contextReady;

    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Guards against injecting twice, since the framework can deliver attach through both
     * overloads.
     */
    public boolean injected = false;

    public HiltFragmentBase() {}

    public HiltFragmentBase(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @CallSuper
    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // A fragment re-attached to a different activity would keep a wrapper pointing at the old
        // one, so that case fails fast here.
        Preconditions.checkArgument(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            // The flag is set before inject so a re-entrant attach cannot inject again; the casts
            // fail unless the component implements the injector and this object is a
            // SettingsFragment.
            injected = true;
            ((SettingsFragmentInjector) generatedComponent()).inject((SettingsFragment) this);
        }
    }

    @CallSuper
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((SettingsFragmentInjector) generatedComponent()).inject((SettingsFragment) this);
        }
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the wrapper lets views inflated for this fragment see its
        // component, not only the activity's.
        return layoutInflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context rawContext = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(rawContext, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @NonNull
    @Override
    @CallSuper
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Null here means a detached fragment; otherwise the wrapper is made by whichever of
        // getContext or attach comes first.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
