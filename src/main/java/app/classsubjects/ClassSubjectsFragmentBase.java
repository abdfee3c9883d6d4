/*
 * Hilt base for the class-subjects listing fragment. It wraps the fragment's context so lookups
 * reach a fragment component, and it injects the fragment once on attach. The component manager is
 * built lazily with double-checked locking on componentLock. The injected flag limits injection to
 * the first onAttach of either overload. getContext, the layout inflater and the default ViewModel
 * factory all go through the wrapped context or Hilt's factory.
 */
package app.classsubjects;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import listing.ListingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.class_subjects.ClassSubjectsFragment;

public abstract class ClassSubjectsFragmentBase extends ListingFragment implements GeneratedComponentManager<Object> {
    public FragmentContextWrapper contextWrapper;
    /**
     * Set from the get-context fix flag. When true, getContext keeps returning the existing
     * wrapper even after the base context is gone.
     */
    public boolean contextCreated;
    /**
     * volatile so the unlocked null check in generatedComponent never sees a half-built manager
     * from another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        FragmentContextWrapper provider = this.contextWrapper;
        // A repeat attach must come from the same activity the existing wrapper points to. A
        // fragment moved to a new activity fails here.
        Preconditions.checkState(provider == null || FragmentComponentManager.findActivity(provider) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // The wrapper must exist before injection, so it is built in both onAttach overloads
        // before the inject call.
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ClassSubjectsFragmentInjector) this.generatedComponent()).inject((ClassSubjectsFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ClassSubjectsFragmentInjector) this.generatedComponent()).inject((ClassSubjectsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapped context, so views inflated for this fragment
        // resolve through it.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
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
            Context callFragmentCompat = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(callFragmentCompat, this);
            this.contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, so view models for this fragment are
        // created through Hilt first.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only before attach, when the fix flag is off. Otherwise it always returns
        // the single wrapper.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }
}
