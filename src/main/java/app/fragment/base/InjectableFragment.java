/*
 * Base fragment that hooks Hilt injection into attachment. Either onAttach overload creates the
 * context wrapper once and then, on the first attach only, obtains the lazily created component
 * and calls inject() through it. getContext() and onGetLayoutInflater() hand out the wrapped
 * context, and view models come from Hilt's fragment factory.
 */
package app.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import tech.jalviro.vsk2.presentation.user.profile.ProfileFragment;

public abstract class InjectableFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Created once by initContextWrapper() from the host context and then reused; it also detects
     * a reattach to a different activity.
     */
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;

    /**
     * Set together with the wrapper from Hilt's get-context flag; when false, getContext() returns
     * null while the fragment has no host context.
     */
    public boolean contextInitialized;

    /**
     * Volatile so that the unlocked null check in generatedComponent() sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public InjectableFragment() {
        super();
    }

    public InjectableFragment(int id) {
        super(id);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
        // A second attach to a different activity throws IllegalStateException; a first attach,
        // with no wrapper yet, always passes.
        dagger.hilt.internal.Preconditions.checkState(
                fragmentContextWrapper == null
                        || FragmentComponentManager.findActivity(fragmentContextWrapper)
                        == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Members are injected only on the first attach.
        if (!injected) {
            injected = true;
            FragmentEntryPoint entryPoint =
                    (FragmentEntryPoint) generatedComponent();
            ProfileFragment profileFragment = (ProfileFragment) this;
            entryPoint.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Shares the injected flag with the Activity overload, so whichever runs first injects and
        // the other skips.
        if (!injected) {
            injected = true;
            FragmentEntryPoint entryPoint =
                    (FragmentEntryPoint) generatedComponent();
            ProfileFragment profileFragment = (ProfileFragment) this;
            entryPoint.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with the wrapped context so that views inflated for this fragment
        // get that context.
        return layoutInflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initContextWrapper() {
        // The null check makes repeated attaches reuse the first wrapper and flag.
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Creates the component manager lazily with double-checked locking.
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
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Example: before attach, super.getContext() is null and contextInitialized is false, so
        // null is returned instead of building a wrapper.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initContextWrapper();
        return fragmentContextWrapper;
    }
}
