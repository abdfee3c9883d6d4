/*
 * Supplies the dependency injection plumbing for a login fragment. On attach it wraps the host
 * context, then injects the fragment once through a lazily built component. generatedComponent
 * builds the component manager with double-checked locking on componentLock, so concurrent first
 * calls share one manager. getContext and onGetLayoutInflater hand out the wrapped context, and
 * the view-model factory is routed through the Hilt default factories. Injection runs only from
 * onAttach, so the fragment must be attached before its dependencies are usable.
 */
package auth.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import tech.jalviro.vsk2.presentation.auth.fragment.login.LoginFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
	public FragmentContextWrapper contextWrapper;
	public boolean contextAvailable;
	public boolean injected;
	public final Object componentLock;
	public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

	public HiltFragmentBase() {

		componentLock = new Object();
		injected = false;
	}

	public HiltFragmentBase(int contentLayoutId) {
		super(contentLayoutId);
		componentLock = new Object();
		injected = false;
	}

	@Override
	public final void onAttach(Activity activity) {

		super.onAttach(activity);
		FragmentContextWrapper contextWrapper2 = contextWrapper;
		// Passes if no wrapper exists yet or the wrapper's activity is the one now attaching;
		// reattaching to a different activity would leave a stale wrapper, so it fails instead.
		Preconditions.checkState(contextWrapper2 == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper2) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureContextWrapper();
		if (!injected) {

			// Both onAttach overloads share this flag, so whichever runs first injects and the
			// other skips.
			injected = true;
			((LoginFragmentComponent) generatedComponent()).inject((LoginFragment) this);
		}
	}

	@Override
	public final void onAttach(Context context) {

		super.onAttach(context);
		ensureContextWrapper();
		if (!injected) {

			injected = true;
			((LoginFragmentComponent) generatedComponent()).inject((LoginFragment) this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Cloning with the wrapped context makes views inflated by this fragment resolve their
		// context through the injection wrapper.
		return inflater.cloneInContext(
				dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
	}

	public final void ensureContextWrapper() {
		if (contextWrapper == null) {
			contextWrapper = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
							super.getContext(), this);
			// Recorded once with the wrapper; getContext reads it to decide what to return while
			// detached.
			contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Object generatedComponent() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Context getContext() {
		// When detached and the flag is false this returns null instead of building a wrapper
		// around a null base; when the flag is true it returns the existing wrapper even after
		// detach.
		if (super.getContext() == null && !contextAvailable) {
			return null;
		}
		ensureContextWrapper();
		return contextWrapper;
	}
}
