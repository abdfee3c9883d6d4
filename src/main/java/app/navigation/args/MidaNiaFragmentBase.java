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
        qa.b_2 {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasBaseContext;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object b() {
        // Double-checked locking; componentManager is volatile, so threads outside the lock see it
        // fully built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final ViewModelProvider.Factory d() {
        return na.a_2.b(this,
                super.d());
    }

    @Override
    public final Context k() {
        // Before any base context exists this returns null instead of a wrapper.
        if (super.k() == null && !hasBaseContext) {
            return null;
        }
        injectIfNeeded();
        return contextWrapper;
    }

    @Override
    public final void A(Activity activity) {
        T = true;
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // An existing wrapper must come from the same activity, as the message states.
        c9.b_2.O(wrapper == null ||
                        FragmentComponentManager.c(
                                contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        // The injected flag keeps inject to one call even though both attach paths reach it.
        if (!injected) {
            injected = true;
            ((MidaNiaFragmentInjector) b()).inject((MidaNiaFragment) this);
        }
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((MidaNiaFragmentInjector) b()).inject((MidaNiaFragment) this);
        }
    }

    @Override
    public final LayoutInflater H(Bundle savedInstanceState) {
        LayoutInflater inflater = super.H(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater,
                this));
    }

    /**
     * Wraps the base context for the component once, on first use.
     */
    public final void injectIfNeeded() {
        // hasBaseContext is also computed only here, from the first base context seen.
        if (contextWrapper == null) {
            contextWrapper =
                    new ViewComponentManager.FragmentContextWrapper(super.k(), this);
            hasBaseContext = la.a_2.a(super.k());
        }
    }
}
