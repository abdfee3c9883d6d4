/*
 * Hilt base class for QuizQuestionFragment. It supplies a Hilt context wrapper, a lazily created
 * FragmentComponentManager, a view model factory wrapped by Hilt, and a one-time injection on
 * attach. Either onAttach overload sets up the wrapper and then calls inject() once, guarded by
 * the injected flag. getContext and onGetLayoutInflater both hand out the wrapper instead of the
 * plain context, so views and lookups see Hilt's context.
 */
package ti;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.quiz.quiz_question.QuizQuestionFragment;

public abstract class QuizQuestionFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created once by initContextWrapper and kept for the fragment's lifetime.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the unsynchronized first check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set from the FragmentGetContextFix flag, it decides whether getContext may still return the
     * wrapper once the base context is gone.
     */
    public boolean contextWrapperReady;
    public final Object componentLock = new Object();
    /**
     * Ensures injection runs only once, even if both onAttach overloads are called.
     */
    public boolean injected = false;

    public QuizQuestionFragmentBase() {
        super();
    }

    public QuizQuestionFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            QuizQuestionInjector injector = (QuizQuestionInjector) generatedComponent();
            QuizQuestionFragment fragment = (QuizQuestionFragment) this;
            injector.inject();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = contextWrapper;
        // Reattaching to a different activity fails with IllegalStateException, because the kept
        // wrapper belongs to the first one.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            QuizQuestionInjector injector = (QuizQuestionInjector) generatedComponent();
            QuizQuestionFragment fragment = (QuizQuestionFragment) this;
            injector.inject();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no base context, null is returned unless the flag allowed the wrapper to outlive
        // it.
        if (super.getContext() == null && !contextWrapperReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper context means every view inflated for this
        // fragment gets the Hilt context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper; later calls, including those from getContext,
        // keep the existing one.
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested by this fragment can be built by
        // Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
