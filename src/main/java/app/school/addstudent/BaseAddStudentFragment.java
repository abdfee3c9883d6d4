package app.school.addstudent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import imagecrop.ImageCropActivityBase;

import tech.jalviro.vsk2.presentation.app.fragment.school.class_student.add_student.AddStudentFragment;

public abstract class BaseAddStudentFragment extends ImageCropActivityBase implements qa.b_2 {
    public ViewComponentManager$FragmentContextWrapper componentContextWrapper;
    public boolean contextInjected;
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager = null;
    public boolean injected = false;

    @Override
    public final Object b() {
        // The volatile field plus the lock ensure that racing first calls create one component
        // manager.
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
    public final void A(Activity activity) {
        T = true;
        ViewComponentManager$FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.componentContextWrapper;
        // Attaching again to a different activity fails, since the existing wrapper is bound to
        // the first one.
        c9.b_2.O(viewComponentManager$FragmentContextWrapper == null || dagger.hilt.android.internal.managers.f_2.c(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // A and B can both reach this point; the injected flag lets only the first run inject.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((AddStudentInjector) b()).inject((AddStudentFragment) this);
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((AddStudentInjector) b()).inject((AddStudentFragment) this);
    }

    @Override
    public final LayoutInflater H(Bundle bundle) {
        LayoutInflater cloneInContext = super.H(bundle);
        // Views inflated here get a context wrapper built around this fragment.
        return cloneInContext.cloneInContext(new ViewComponentManager$FragmentContextWrapper(cloneInContext, this));
    }

    public final void ensureContextWrapper() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = new ViewComponentManager$FragmentContextWrapper(super.k(), this);
            this.contextInjected = la.a_2.a(super.k());
        }
    }

    @Override
    public final m0_2.b_2 d() {
        return na.a_2.b(this, super.d());
    }

    @Override
    public final Context k() {
        // Gives null before attach unless contextInjected was set; otherwise it returns the
        // wrapper, never the raw context.
        if (super.k() == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContextWrapper;
    }
}
