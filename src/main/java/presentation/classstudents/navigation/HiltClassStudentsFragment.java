/*
 * Hilt base for the class-students fragment: it wraps the base context in a
 * FragmentContextWrapper, builds one FragmentComponentManager lazily, and on attach injects the
 * ClassStudentsFragment subclass through ClassStudentsFragmentInjector. The injected flag limits
 * injection to one call even when both onAttach overloads run, and inflaters and the default
 * ViewModel factory are routed through Hilt as well.
 */
package presentation.classstudents.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import listing.ListingFragment;

import tech.jalviro.vsk2.presentation.app.fragment.school.class_student.class_students.ClassStudentsFragment;

public abstract class HiltClassStudentsFragment extends ListingFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public FragmentContextWrapper fragmentContextWrapper;
    public boolean contextReady;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only when the base context is null and contextReady is false; contextReady
        // keeps the result of FragmentGetContextFix.isFragmentGetContextFixDisabled from inject(),
        // so when that check returned true the wrapper is still returned after the base context is
        // gone.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            inject();
            return fragmentContextWrapper;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // marks the lifecycle super call as made
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper2 = fragmentContextWrapper;
        // Throws if the fragment is attached again to a different activity than the one its
        // wrapper was made for.
        dagger.hilt.internal.Preconditions.checkState(fragmentContextWrapper2 == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(fragmentContextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!injected) {
            injected = true;
            ((ClassStudentsFragmentInjector) generatedComponent()).injectClassStudentsFragment((ClassStudentsFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injected) {
            injected = true;
            ((ClassStudentsFragmentInjector) generatedComponent()).injectClassStudentsFragment((ClassStudentsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a Hilt context wrapper so views inflated by this fragment see
        // that context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so concurrent callers get one shared
        // manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void inject() {
        // The wrapper is created once; later calls do nothing, and contextReady is computed in the
        // same step.
        if (fragmentContextWrapper == null) {
            Context context = super.getContext();
            fragmentContextWrapper = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
