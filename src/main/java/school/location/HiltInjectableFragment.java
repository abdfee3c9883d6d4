/*
 * Gives SchoolLocationUpdateFragment its Hilt injection. It lazily builds a
 * FragmentComponentManager, wraps the fragment's context so that views and getContext see a
 * Hilt-aware context, and injects the fragment on attach. Both onAttach overloads call
 * ensureContextWrapper before injecting and share the injected flag, so injection runs at most
 * once per instance even when both overloads are called.
 */
package school.location;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import tech.jalviro.vsk2.presentation.app.fragment.school.update_location.SchoolLocationUpdateFragment;

public abstract class HiltInjectableFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Created once by ensureContextWrapper from the first base context and reused afterwards.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Marked volatile so that the double-checked creation in generatedComponent publishes a fully
     * built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set from the getContext fix flag. When it is true, getContext returns the wrapper even while
     * the base context is null.
     */
    public boolean hasInjectedContext;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // A fragment reattached to a different activity would keep a wrapper for the old one, and
        // this check throws IllegalStateException in that case.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        // The flag is set before injecting so the other overload skips it. The cast requires this
        // instance to be a SchoolLocationUpdateFragment, and any other subclass fails with
        // ClassCastException.
        this.injected = true;
        ((FragmentInjector) generatedComponent()).inject((SchoolLocationUpdateFragment) this);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FragmentInjector) generatedComponent()).inject((SchoolLocationUpdateFragment) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflating through this clone gives views a context wrapper tied to this fragment instead
        // of the plain base context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so two threads cannot both create a
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // When super.getContext() is null and the fix flag is off, null is returned rather than
        // building a wrapper around nothing.
        if (super.getContext() == null && !this.hasInjectedContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
