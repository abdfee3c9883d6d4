/*
 * Supplies Hilt injection for ZendeTraFragment on a plain Fragment, with an optional content
 * layout id. On first attach it builds a context wrapper and injects through the fragment's
 * component. generatedComponent creates that component once, under componentLock. getContext, the
 * layout inflater and the default view model factory all go through that wrapper or component.
 */
package app.student.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import tech.jalviro.vsk2.presentation.app.fragment.student.class_view.ZendeTraFragment;

public abstract class ZendeTraFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Built once by ensureContextWrapper from the host context and kept for the fragment's life;
     * getContext returns it instead of the raw host context.
     */
    public FragmentContextWrapper contextWrapper;
    public boolean contextChecked;
    /**
     * Read without the lock first, then rechecked inside it; volatile makes another thread see the
     * finished manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Guards the single injection shared by both onAttach overloads.
     */
    public boolean injected;

    public ZendeTraFragmentBase() {
        componentLock = new Object();
        injected = false;
    }

    public ZendeTraFragmentBase(int contentLayoutId) {
        // Passes the layout id to Fragment, which inflates it as the default view.
        super(contentLayoutId);
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        // marks the attach callback as handled, as the superclass would
        super.onAttach(activity);
        FragmentContextWrapper wrapper = contextWrapper;
        // A wrapper left from an earlier attach must belong to the same activity, or this throws
        // IllegalStateException with the message shown.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ZendeTraInjector injector = (ZendeTraInjector) generatedComponentFor();
            ZendeTraFragment fragment = (ZendeTraFragment) this;
            injector.injectZendeTraFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ZendeTraInjector injector = (ZendeTraInjector) generatedComponentFor();
            ZendeTraFragment fragment = (ZendeTraFragment) this;
            injector.injectZendeTraFragment();
        }
    }

    private Object generatedComponentFor() {
        return generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this inflater get a wrapped context so they can reach the fragment's
        // component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read once, together with the wrapper, and decides whether getContext may
            // later return null.
            contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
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

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null when the fragment has no host and the fix flag is off.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
