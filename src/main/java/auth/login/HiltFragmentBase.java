package auth.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.p_2;
import androidx.lifecycle.m0_2;

import components.ComponentProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import preconditions.Preconditions;

import screen.ScreenUtils;

import tech.jalviro.vsk2.presentation.auth.fragment.login.LoginFragment;

import viewmodels.HiltViewModelFactories;

public abstract class HiltFragmentBase extends p_2 implements ComponentProvider {
	public ViewComponentManager$FragmentContextWrapper contextWrapper;
	public boolean contextAvailable;
	public boolean injected;
	public final Object componentLock;
	public volatile dagger.hilt.android.internal.managers.f_2 componentManager;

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
	public final void A(Activity activity) {

		T = true;
		ViewComponentManager$FragmentContextWrapper contextWrapper2 = contextWrapper;
		// A repeat attach passes only if f_2.c of the existing wrapper is this same activity, so
		// fragments must not be retained.
		Preconditions.checkState(contextWrapper2 == null || dagger.hilt.android.internal.managers.f_2.c(contextWrapper2) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureContextWrapper();
		if (!injected) {

			// The flag is set before injecting, so whichever attach callback runs second skips it.
			// The cast below fails for any subclass other than LoginFragment.
			injected = true;
			((LoginFragmentComponent) generatedComponent()).inject((LoginFragment) this);
		}
	}

	@Override
	public final void B(Context context) {

		super.B(context);
		ensureContextWrapper();
		if (!injected) {

			injected = true;
			((LoginFragmentComponent) generatedComponent()).inject((LoginFragment) this);
		}
	}

	@Override
	public final LayoutInflater H(Bundle savedInstanceState) {

		LayoutInflater inflater = super.H(savedInstanceState);
		// Views inflated through this inflater see the fragment's wrapper context, not the bare
		// host context.
		return inflater.cloneInContext(
				new ViewComponentManager$FragmentContextWrapper(inflater, this));
	}

	public final void ensureContextWrapper() {
		// The wrapper and contextAvailable are computed once and then reused.
		if (contextWrapper == null) {
			contextWrapper =
					new ViewComponentManager$FragmentContextWrapper(
							super.k(), this);
			contextAvailable = ScreenUtils.isContextAvailable(super.k());
		}
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking. The volatile field lets the unlocked read see a fully built
		// manager.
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
	public final m0_2.b_2 d() {

		return HiltViewModelFactories.getFactory(this, super.d());
	}

	@Override
	public final Context k() {
		// Before attach, this returns null unless the host context was already recorded as
		// available.
		if (super.k() == null && !contextAvailable) {
			return null;
		}
		ensureContextWrapper();
		return contextWrapper;
	}
}
