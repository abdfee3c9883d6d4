/*
 * Builds the fragment's component lazily with double-checked locking on componentManager. On
 * either onAttach it wraps the base context and then injects at most once. getContext and the
 * layout inflater hand out the wrapped context, so views and lookups see the component. The view
 * model factory comes from Hilt's fragment factories, built on the default one.
 */
package app.navigation.args;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import listing.ListingFragment;

import tech.jalviro.vsk2.presentation.app.fragment.school.class_sections.MidaNiaFragment;

/**
 * Base that gives MidaNiaFragment a Hilt component and wraps its context so injection
 * happens before first use.
 */
public abstract class MidaNiaFragmentBase extends ListingFragment implements
        dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Created once by injectIfNeeded and then returned by getContext.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from the Hilt flag; when true, getContext still returns the wrapper after the base
     * context is gone.
     */
    public boolean hasBaseContext;

    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads, so injection runs once even if both are called.
     */
    public boolean injected = false;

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
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, unless the flag recorded in hasBaseContext says otherwise.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        injectIfNeeded();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Re-attaching to a different activity fails this check; attaching again to the same
        // activity passes.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null ||
                        FragmentComponentManager.findActivity(
                                contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            // The flag is set before inject runs, so a nested attach cannot inject again.
            injected = true;
            ((MidaNiaFragmentInjector) generatedComponent()).inject((MidaNiaFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((MidaNiaFragmentInjector) generatedComponent()).inject((MidaNiaFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a context wrapper, so views inflated here get the fragment's
        // component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater,
                this));
    }

    /**
     * Wraps the base context for the component once, on first use.
     */
    public final void injectIfNeeded() {
        // Only the first call wraps; later calls keep the first wrapper.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
