package app.textbook3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import listing.ListingFragment;

import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.textbooks.ClassSubjectTextBookFragment;

/**
 * Hilt base for the textbook fragment. It wraps the host context and injects the fragment once, on
 * the first attach callback to run.
 */
public abstract class ClassSubjectTextBookFragmentBase extends ListingFragment implements qa.b_2 {
    public FragmentContextWrapper contextWrapper;
    public boolean contextChecked;
    public volatile f_2 componentManager;
    public final Object componentLock;
    public boolean injected;

    public ClassSubjectTextBookFragmentBase() {
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final void A(Activity activity) {
        // marks the attach callback as handled, as the superclass would
        T = true;
        // A later attach must come from the same activity the wrapper was built on. A fragment
        // reattached to another activity fails this check.
        FragmentContextWrapper wrapper = contextWrapper;
        c9.b_2.O(
                wrapper == null || f_2.c(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both attach callbacks reach this point, and the flag keeps injection to a single run.
        if (!injected) {
            injected = true;
            ((ClassSubjectTextBookFragmentInjector) b()).injectClassSubjectTextBookFragment((ClassSubjectTextBookFragment) this);
        }
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((ClassSubjectTextBookFragmentInjector) b()).injectClassSubjectTextBookFragment((ClassSubjectTextBookFragment) this);
        }
    }

    @Override
    public final LayoutInflater H(Bundle savedInstanceState) {
        LayoutInflater inflater = super.H(savedInstanceState);
        // Views inflated by this fragment get a context that wraps the fragment, not the plain
        // host context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object b() {
        // Double-checked locking. The volatile field means a thread that sees it non-null sees a
        // fully built manager, and at most one is created.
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
            contextChecked = la.a_2.a(super.k());
        }
    }

    @Override
    public final m0_2.b_2 d() {
        return na.a_2.b(this, super.d());
    }

    @Override
    public final Context k() {
        // Returns null only when there is no super context and contextChecked was never set.
        // Otherwise the wrapper is created if needed and returned.
        if (super.k() == null && !contextChecked) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
