package app.bottommessage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import ui.bottomsheet.ThemedBottomSheetFragment;

/**
 * Hilt base for the bottom message dialog. It wraps the host context and injects the dialog once
 * on its first attach.
 */
public abstract class BottomMessageDialogFragmentBase extends ThemedBottomSheetFragment implements qa.b_2 {
    public FragmentContextWrapper contextWrapper;
    public boolean contextChecked;
    public volatile f_2 componentManager;
    public final Object componentLock;
    public boolean injected;

    public BottomMessageDialogFragmentBase() {
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final void A(Activity activity) {
        // marks the attach callback as handled, as the superclass would
        T = true;
        FragmentContextWrapper wrapper = contextWrapper;
        // All attaches must share one activity. The cached wrapper was built on the first context
        // and is never replaced.
        c9.b_2.O(
                wrapper == null || f_2.c(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Set before injecting, so the other attach callback skips injection even if it runs
        // afterwards.
        if (!injected) {
            injected = true;
            BottomMessageDialogInjector injector = (BottomMessageDialogInjector) b();
            BottomMessageDialogFragment fragment = (BottomMessageDialogFragment) this;
            injector.injectBottomMessageDialogFragment();
        }
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            BottomMessageDialogInjector injector = (BottomMessageDialogInjector) b();
            BottomMessageDialogFragment fragment = (BottomMessageDialogFragment) this;
            injector.injectBottomMessageDialogFragment();
        }
    }

    @Override
    public final LayoutInflater H(Bundle savedInstanceState) {
        LayoutInflater inflater = super.H(savedInstanceState);
        // Views in the sheet inflate with a context wrapping this fragment instead of the raw host
        // context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object b() {
        // Double-checked creation. The volatile read avoids locking once the manager exists, and
        // the lock keeps creation to once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.b();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.k(), this);
            // Evaluated only when the wrapper is first built. k() relies on this value when no
            // super context is present.
            contextChecked = la.a_2.a(super.k());
        }
    }

    @Override
    public final m0_2.b_2 d() {
        return na.a_2.b(this, super.d());
    }

    @Override
    public final Context k() {
        // Returns null before attach unless contextChecked was set. Otherwise it always returns
        // the single cached wrapper.
        if (super.k() == null && !contextChecked) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
