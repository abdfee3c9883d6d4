/*
 * Hilt base for the student attendance screen: the first attach wraps the host context, and a
 * lazily built component injects the concrete StudentAttendanceFragment once. That wrapper then
 * backs getContext, inflated views and the default view model factory. Both constructors only set
 * up the lock and the injected flag, and the int one also forwards a layout id to Fragment.
 */
package attendance2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import tech.jalviro.vsk2.presentation.app.fragment.attendance.student.submit.StudentAttendanceFragment;

public abstract class HiltStudentAttendanceFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Null until the first injectIfNeeded call, then kept for as long as the fragment lives.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean isHiltContext;
    public volatile FragmentComponentManager componentManager;
    public final Object lock;
    public boolean injected;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Checked before injectIfNeeded so that an old wrapper is still there to compare;
        // reattaching under another activity throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        // The flag is set before the cast and inject call, so a second overload running later
        // skips injection; the cast needs the concrete class to be StudentAttendanceFragment.
        if (!this.injected) {
            this.injected = true;
            ((StudentAttendanceFragmentInjector) generatedComponent()).inject((StudentAttendanceFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ((StudentAttendanceFragmentInjector) generatedComponent()).inject((StudentAttendanceFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone inflates views against the wrapped context instead of the plain host one.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Wraps the host context once so that Hilt can resolve the fragment's component from it.
    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on lock; the volatile field lets the unlocked first read see a
        // finished manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public HiltStudentAttendanceFragment() {
        super();
        lock = new Object();
        injected = false;
    }

    public HiltStudentAttendanceFragment(int n) {
        // Passes the layout id to Fragment, which inflates it as the fragment's view.
        super(n);
        lock = new Object();
        injected = false;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only while no host context exists and the flag is unset; otherwise it
        // returns the wrapper, creating it on demand.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        injectIfNeeded();
        return contextWrapper;
    }
}
