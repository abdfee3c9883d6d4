package app.classsubject.milestones;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.p_2;
import androidx.lifecycle.m0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.milestones.ClassSubjectMilestonesFragment;

/**
 * Hilt base class. Injection casts this to ClassSubjectMilestonesFragment, so only that subclass
 * works.
 */
public abstract class MilestonesFragmentBase extends p_2 implements qa.b_2 {

    /**
     * volatile so the double-checked locking in b() publishes a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock;
    public boolean injected;
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean contextCheckDisabled;

    public MilestonesFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public MilestonesFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final m0_2.b_2 d() {
        return na.a_2.b(this, super.d());
    }

    public final void ensureContextWrapper() {
        // The wrapper is built once, and later calls keep the first one.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.k(), this);
            this.contextCheckDisabled = la.a_2.a(super.k());
        }
    }

    @Override
    public final void A(Activity activity) {
        this.T = true;
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Attaching again to a different activity fails this check, because a retained fragment
        // would carry a stale context.
        c9.b_2.O(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The injected flag makes inject run once, even though both A and B reach this point.
        if (!this.injected) {
            this.injected = true;
            ((MilestonesFragmentInjector) this.b()).inject((ClassSubjectMilestonesFragment) this);
        }
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MilestonesFragmentInjector) this.b()).inject((ClassSubjectMilestonesFragment) this);
        }
    }

    @Override
    public final LayoutInflater H(Bundle bundle) {
        LayoutInflater inflater = super.H(bundle);
        // The inflater is cloned with a fresh wrapper, so views inflated for this fragment see its
        // component context.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object b() {
        // Checked again inside the lock so that concurrent callers create only one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }

        return this.componentManager.b();
    }

    @Override
    public final Context k() {
        // With no base context, null is returned unless contextCheckDisabled is set. In that case
        // the existing wrapper, or a newly built one, is returned.
        if (super.k() == null && !this.contextCheckDisabled) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }
}
