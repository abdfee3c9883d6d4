/*
 * Hilt base for the school class screen: it wraps the host context once, builds the fragment
 * component lazily and injects the concrete SchoolClassFragment on first attach. The wrapped
 * context then backs getContext, the layout inflater and the view model factory.
 */
package app.school.classes;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import listing.ListingFragment;

import tech.jalviro.vsk2.presentation.app.fragment.school.classes.SchoolClassFragment;

public abstract class HiltSchoolClassFragment extends ListingFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean isHiltContext;
  /**
   * Volatile, so a thread that reads it as non-null also sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object lock;

  /**
   * Keeps inject to a single call even when both onAttach overloads run.
   */
  public boolean injected;

  public HiltSchoolClassFragment() {
    lock = new Object();
    injected = false;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // This must run before injectIfNeeded, because only a wrapper left from an earlier attach can
    // be compared; a different activity makes checkState throw.
    Preconditions(activity);
    injectIfNeeded();
    // The cast fails with ClassCastException unless the concrete class is SchoolClassFragment.
    if (!injected) {
      injected = true;
      ((SchoolClassFragmentInjector) generatedComponent()).inject(
          (SchoolClassFragment) this);
    }
  }

  private void Preconditions(Activity activity) {
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
    if (!injected) {
      injected = true;
      ((SchoolClassFragmentInjector) generatedComponent()).inject(
          (SchoolClassFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a clone of the inflater bound to the fragment's wrapped context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The outer test skips locking once the manager is built; the inner one stops two threads that
    // both saw null from creating two managers.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  // Wraps the host context once so that Hilt can resolve the fragment's component from it.
  public final void injectIfNeeded() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // With no host context and the flag unset, this answers null like a detached fragment;
    // otherwise the wrapper is built if needed and returned.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    injectIfNeeded();
    return contextWrapper;
  }
}
