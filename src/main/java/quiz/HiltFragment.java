package quiz;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.m0_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Base that wraps the fragment context for Hilt and injects once, on whichever onAttach overload
 * runs first.
 */
public abstract class HiltFragment extends Fragment implements qa.b_2 {
    public ViewComponentManager$FragmentContextWrapper componentContext;
    public boolean hasParentContext;
    /**
     * Volatile so the double-checked creation below never lets another thread see a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        T = true;
        ViewComponentManager$FragmentContextWrapper componentContext = this.componentContext;
        c9.b_2.O(componentContext == null || FragmentComponentManager.c(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag keeps injection to one run, even though both onAttach overloads reach this
        // code.
        if (!injected) {
            injected = true;
            QuizInjector quizInjector = (QuizInjector) b();
            QuizQuestionFragment2 fragment = (QuizQuestionFragment2) this;
            quizInjector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            QuizInjector quizInjector = (QuizInjector) b();
            QuizQuestionFragment2 fragment = (QuizQuestionFragment2) this;
            quizInjector.inject();
        }
    }

    @Override
    public final LayoutInflater H(Bundle bundle) {
        LayoutInflater inflater = super.H(bundle);
        // Views inflated through this inflater get a context wrapping both the inflater and this
        // fragment.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        // The wrapper is made once and reused; hasParentContext is recorded at that same moment.
        if (componentContext == null) {
            Context context = super.k();
            componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            hasParentContext = la.a_2.a(super.k());
        }
    }

    @Override
    public final Object b() {
        // Double-checked lazy creation of the component manager
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final m0_2.b_2 d() {
        return na.a_2.b(this, super.d());
    }

    @Override
    public final Context k() {
        // Returns null until a context exists or a parent context was seen, instead of creating a
        // wrapper early.
        if (super.k() == null && !hasParentContext) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }
}
