/*
 * Base fragment that gives UserViewFragment Hilt injection and a Hilt-aware context. On attach it
 * wraps the host context once, then injects the fragment a single time through the generated
 * component cast to UserViewFragmentInjector. getContext and the layout inflater return the
 * wrapped context, so views and lookups can reach the fragment's component. The component manager
 * is created on first use and shared, and view models come from Hilt's factory wrapped around the
 * default one.
 */
package app.userview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import tech.jalviro.vsk2.presentation.app.fragment.user.view.UserViewFragment;

public abstract class HiltBaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Set from Hilt's flag check; when true, getContext keeps returning the wrapper even after the
     * base context is gone.
     */
    public boolean contextInjected;
    /**
     * Wrapper around the host context, built on first attach and reused afterwards.
     */
    public FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Prevents a second injection if attach runs more than once.
     */
    public boolean injected = false;

    public HiltBaseFragment() {
    }

    public HiltBaseFragment(int i) {
        super(i);
    }

    public final void injectIfNeeded() {
        // The wrapper is built only the first time; later calls keep the existing one.
        if (this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @Deprecated
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // A fragment reattached to a different activity would still hold a wrapper for the old
        // one; this check throws IllegalStateException in that case.
        dagger.hilt.internal.Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        // Injection runs after the wrapper exists and at most once per fragment instance.
        if (!this.injected) {
            this.injected = true;
            ((UserViewFragmentInjector) generatedComponent()).inject((UserViewFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ((UserViewFragmentInjector) generatedComponent()).inject((UserViewFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a wrapper context so that views this fragment inflates can
        // reach its Hilt component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field builds at most one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context, null is returned unless contextInjected asks to keep handing out
        // the wrapper.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        injectIfNeeded();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
