package app.teacher.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import listing.ListingFragment;

import tech.jalviro.vsk2.presentation.app.fragment.school.teacher.teachers.SchoolTeachersFragment;

public abstract class HiltBaseFragment extends ListingFragment implements qa.b_2 {

    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public boolean injected = false;

    @Override
    public final Object b() {
        // The volatile field lets the outer check skip the lock once it is set; the inner check
        // stops two threads from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final Context k() {
        // Null only when super.k() is null and contextReady is false; otherwise returns the
        // wrapper, created if needed.
        if (super.k() == null && !contextReady) {
            return null;
        } else {
            ensureContextWrapper();
            return componentContext;
        }
    }

    /**
     * Creates the Hilt context wrapper on first use.
     */
    public final void ensureContextWrapper() {
        // Created once; later calls keep the first wrapper and its contextReady value.
        if (componentContext == null) {
            componentContext = new ViewComponentManager$FragmentContextWrapper(super.k(), this);
            contextReady = la.a_2.a(super.k());
        }
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        ensureContextWrapper();
        // The injected flag stops a second injection when both B and A run.
        if (!injected) {

            injected = true;
            ((SchoolTeachersFragmentInjector) b()).inject((SchoolTeachersFragment) this);

        }
    }

    @Override
    public final void A(Activity activity) {
        T = true;
        // Fails when this is attached to a different activity from the one wrapped earlier.
        c9.b_2.O(
                componentContext == null
                        || dagger.hilt.android.internal.managers.f_2.c(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((SchoolTeachersFragmentInjector) b()).inject((SchoolTeachersFragment) this);
        }
    }

    /**
     * Returns the inflater cloned into a Hilt fragment context wrapper.
     */
    @Override
    public final LayoutInflater H(Bundle savedInstanceState) {
        LayoutInflater inflater = super.H(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    public ViewComponentManager$FragmentContextWrapper componentContext;
    public boolean contextReady;

    public final Object componentLock = new Object();

    @Override
    public final m0_2.b_2 d() {
        return na.a_2.b(this, super.d());
    }

}
