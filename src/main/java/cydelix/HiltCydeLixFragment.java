/*
 * Connects the milestone fragment to Hilt by wrapping its host context, building the dependency
 * component lazily, and injecting fields when the fragment first attaches. getContext and the
 * layout inflater both hand out wrapped contexts, so anything resolved through them reaches the
 * fragment's component. The wrapper can only be built after super.onAttach has run, because it
 * reads the host context.
 */
package cydelix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import tech.jalviro.vsk2.presentation.app.fragment.school.school_class.class_milestone.CydeLixFragment;

/**
 * Base class that wires Hilt into the milestone fragment. The casts in onAttach mean only
 * CydeLixFragment may extend it.
 */
public abstract class HiltCydeLixFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Created once on the first attach and then reused. It is tied to the activity it was created
     * with.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from a Hilt flag when the wrapper is first built. It lets getContext return the wrapper
     * even after the host context is gone.
     */
    public boolean parentContextAvailable;
    /**
     * Declared volatile so that the unlocked first read in generatedComponent sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads. androidx calls onAttach(Activity) from inside
     * onAttach(Context), so this flag makes whichever overload runs second skip injection.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before attach, or after detach when the flag is off, there is no host context, so null
        // is returned and no wrapper is created.
        if (super.getContext() == null && !this.parentContextAvailable) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public HiltCydeLixFragment() {
    }

    public HiltCydeLixFragment(int i) {
        super(i);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.parentContextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking means only the first caller pays for the lock, and concurrent
        // first calls still create a single manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // A wrapper left from an earlier attach must belong to this same activity. Otherwise
        // checkState throws IllegalStateException.
        if (!(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity)) {
            sameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((CydeLixFragmentInjector) generatedComponent()).inject((CydeLixFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((CydeLixFragmentInjector) generatedComponent()).inject((CydeLixFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt wrapper so that views inflated for this fragment can
        // reach its component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
