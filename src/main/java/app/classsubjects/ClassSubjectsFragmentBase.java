package app.classsubjects;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import c9.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import la.FragmentGetContextFix;

import listing.ListingFragment;

import na.DefaultViewModelFactories;

import qa.GeneratedComponentManager;

import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.class_subjects.ClassSubjectsFragment;

/**
 * Attaches Hilt injection to a listing fragment by wrapping its context and building its component
 * lazily.
 */
public abstract class ClassSubjectsFragmentBase extends ListingFragment implements GeneratedComponentManager {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean contextCreated;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void A(Activity activity) {
        super.T = true;

        ViewComponentManager$FragmentContextWrapper provider = this.contextWrapper;
        // Re-attaching to a different activity is rejected, since retained fragments are
        // unsupported.
        Preconditions.O(provider == null || FragmentComponentManager.c(provider) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.ensureContextWrapper();
        // Both attach paths reach this point. The flag makes injection happen only once.
        if (!this.injected) {
            this.injected = true;
            ((ClassSubjectsFragmentInjector) this.b()).inject((ClassSubjectsFragment) this);
        }
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ClassSubjectsFragmentInjector) this.b()).inject((ClassSubjectsFragment) this);
        }
    }

    @Override
    public final LayoutInflater H(Bundle savedInstanceState) {
        LayoutInflater inflater = super.H(savedInstanceState);
        // The inflater is cloned with the wrapper context, so views inflated here see the
        // fragment's context.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object b() {
        // Double-checked locking. The field is volatile, so other threads never see a half-built
        // manager, and only one is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.b();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // The wrapper is built on first need and kept afterwards.
            Context callFragmentCompat = super.k();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(callFragmentCompat, this);
            this.contextCreated = FragmentGetContextFix.a(super.k());
        }
    }

    @Override
    public final ViewModelProvider.Factory d() {
        return DefaultViewModelFactories.b(this, super.d());
    }

    @Override
    public final Context k() {
        // Null only when there is no base context and the flag is unset; otherwise callers always
        // get the wrapper.
        if (super.k() == null && !this.contextCreated) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }
}
