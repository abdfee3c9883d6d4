package app.student.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.p_2;
import androidx.lifecycle.m0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import tech.jalviro.vsk2.presentation.app.fragment.student.class_view.ZendeTraFragment;

/**
 * Hilt base for the student class view fragment. It follows the same attach, inject-once and
 * context-wrapping steps as the other fragment bases.
 */
public abstract class ZendeTraFragmentBase extends p_2 implements qa.b_2 {
    public FragmentContextWrapper contextWrapper;
    public boolean contextChecked;
    public volatile f_2 componentManager;
    public final Object componentLock;
    public boolean injected;

    public ZendeTraFragmentBase() {
        componentLock = new Object();
        injected = false;
    }

    /**
     * Passes the content layout id to the superclass. Like the no-argument constructor, it must
     * create the lock before b() can be reached.
     */
    public ZendeTraFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final void A(Activity activity) {
        // marks the attach callback as handled, as the superclass would
        T = true;
        FragmentContextWrapper wrapper = contextWrapper;
        // Guards against reattaching to a different activity. The wrapper keeps the first context,
        // so a new activity would leave it stale.
        c9.b_2.O(
                wrapper == null || f_2.c(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag is set before the component is requested, so a second attach callback never
        // injects again.
        if (!injected) {
            injected = true;
            ZendeTraInjector injector = (ZendeTraInjector) generatedComponentFor();
            ZendeTraFragment fragment = (ZendeTraFragment) this;
            injector.injectZendeTraFragment();
        }
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ZendeTraInjector injector = (ZendeTraInjector) generatedComponentFor();
            ZendeTraFragment fragment = (ZendeTraFragment) this;
            injector.injectZendeTraFragment();
        }
    }

    private Object generatedComponentFor() {
        return b();
    }

    @Override
    public final LayoutInflater H(Bundle savedInstanceState) {
        LayoutInflater inflater = super.H(savedInstanceState);
        // The cloned inflater carries a wrapper around this fragment, so inflated views see it
        // rather than the bare activity context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built once. Later calls keep the first wrapper and the contextChecked value read at
            // that time.
            contextWrapper = new FragmentContextWrapper(super.k(), this);
            contextChecked = la.a_2.a(super.k());
        }
    }

    @Override
    public final Object b() {
        // The lock is taken only while the manager is still null. After that, every call reads the
        // volatile field without locking.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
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
        // Before attach, with no super context, this yields null instead of a wrapper around null.
        if (super.k() == null && !contextChecked) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
