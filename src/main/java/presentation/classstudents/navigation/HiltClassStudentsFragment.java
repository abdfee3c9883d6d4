package presentation.classstudents.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import listing.ListingFragment;

import tech.jalviro.vsk2.presentation.app.fragment.school.class_student.class_students.ClassStudentsFragment;

/**
 * Hilt base for ClassStudentsFragment. Members are injected at most once, on whichever attach
 * callback runs first.
 */
public abstract class HiltClassStudentsFragment extends ListingFragment implements qa.b_2 {
    public ViewComponentManager$FragmentContextWrapper fragmentContextWrapper;
    public boolean contextReady;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Context k() {
        // Returns null only before the host context exists and before inject() has marked it
        // ready. Otherwise it returns the wrapper.
        if (super.k() == null && !contextReady) {
            return null;
        } else {
            inject();
            return fragmentContextWrapper;
        }
    }

    @Override
    public final void A(Activity activity) {
        // marks the lifecycle super call as made
        T = true;
        ViewComponentManager$FragmentContextWrapper fragmentContextWrapper2 = fragmentContextWrapper;
        // Attaching to a different activity fails this check, because the wrapper built on first
        // attach keeps the old context.
        c9.b_2.O(fragmentContextWrapper2 == null || dagger.hilt.android.internal.managers.f_2.c(fragmentContextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // Both attach callbacks reach this point. The flag keeps injection to a single run.
        if (!injected) {
            injected = true;
            ((ClassStudentsFragmentInjector) b()).injectClassStudentsFragment((ClassStudentsFragment) this);
        }
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        inject();
        if (!injected) {
            injected = true;
            ((ClassStudentsFragmentInjector) b()).injectClassStudentsFragment((ClassStudentsFragment) this);
        }
    }

    @Override
    public final LayoutInflater H(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.H(bundle);
        // The inflater is cloned so inflated views get a context wrapper bound to this fragment.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final m0_2.b_2 d() {
        return na.a_2.b(this, super.d());
    }

    @Override
    public final Object b() {
        // Double-checked locking: volatile makes the instance built under the lock visible to
        // other threads.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.b();
    }

    public final void inject() {
        // The wrapper is built once. Later calls keep the first context even if super.k() changes.
        if (fragmentContextWrapper == null) {
            Context context = super.k();
            fragmentContextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            contextReady = la.a_2.a(super.k());
        }
    }
}
