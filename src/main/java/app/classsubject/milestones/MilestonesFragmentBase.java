/*
 * Hilt base for the milestones fragment. On attach it wraps the host context so that lookups go
 * through the fragment's component. It then injects the fragment once through
 * MilestonesFragmentInjector. The component is built lazily under a lock. getContext and
 * onGetLayoutInflater hand out the wrapped context. The default ViewModel factory is replaced by
 * Hilt's fragment factory, so this fragment's view models can receive injected dependencies.
 */
package app.classsubject.milestones;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.milestones.ClassSubjectMilestonesFragment;

public abstract class MilestonesFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * volatile together with componentLock gives double-checked locking, so only one component
     * manager is ever created.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Both onAttach overloads can run for one attach. Setting this flag first makes the injection
     * happen only once.
     */
    public boolean injected;
    public FragmentContextWrapper contextWrapper;
    public boolean contextCheckDisabled;

    public MilestonesFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public MilestonesFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // The wrapper is built on the first attach only. Later attaches reuse it, which is why
        // onAttach(Activity) checks that it belongs to the same activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextCheckDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A fragment that is reattached to a different activity still holds the old wrapper.
        // checkState then throws IllegalStateException with this message.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The cast inside ties this base class to ClassSubjectMilestonesFragment, so injecting any
        // other subclass throws ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((MilestonesFragmentInjector) this.generatedComponent()).inject((ClassSubjectMilestonesFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MilestonesFragmentInjector) this.generatedComponent()).inject((ClassSubjectMilestonesFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapped context, so views inflated by this fragment
        // resolve through the fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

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

    @Override
    public final Context getContext() {
        // With no base context this returns null, unless the flag read in ensureContextWrapper
        // turns the check off. In that case the cached wrapper is returned even after detach.
        if (super.getContext() == null && !this.contextCheckDisabled) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }
}
