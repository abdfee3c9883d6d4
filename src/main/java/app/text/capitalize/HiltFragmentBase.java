/*
 * Supplies Hilt dependency injection for a fragment. On attach it builds a wrapped component
 * context, then asks the lazily created component to inject the fragment once. The same wrapped
 * context is returned from getContext and is used to clone the layout inflater, and view models
 * come from Hilt's fragment factory. Subclasses must be SchoolDetailsFragment, because injection
 * casts this to that type.
 */
package app.text.capitalize;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import tech.jalviro.vsk2.presentation.app.fragment.school.details.SchoolDetailsFragment;

public abstract class HiltFragmentBase extends Fragment
  implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public boolean hasParentContext;
  public FragmentContextWrapper componentContext;
  /**
   * volatile, so the double-checked locking in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Guards injection, so repeated onAttach calls inject only the first time.
   */
  public boolean injected = false;
  public HiltFragmentBase() {
    super();
  }
  public HiltFragmentBase(final int contentLayoutId) {
    super(contentLayoutId);
  }
  @Override
  public final void onAttach(final Activity activity) {
    super.onAttach(activity);
    final FragmentContextWrapper wrapper = this.componentContext;
    // The first attach passes because the wrapper is still null. A later attach to a different
    // activity fails here rather than keeping a wrapper bound to the old one.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.initializeComponentContext();
    if(!this.injected) {
      this.injected = true;
      ((FragmentInjector)this.generatedComponent()).injectFragment((SchoolDetailsFragment)this);
    }
  }
  @Override
  public final void onAttach(final Context context) {
    super.onAttach(context);
    this.initializeComponentContext();
    if(!this.injected) {
      this.injected = true;
      ((FragmentInjector)this.generatedComponent()).injectFragment((SchoolDetailsFragment)this);
    }
  }
  @Override
  public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
    final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return
      inflater.cloneInContext((Context)(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper((LayoutInflater)inflater, this)));
  }
  public final void initializeComponentContext() {
    // Only the first call builds the wrapper; later calls keep it, so the context stays fixed for
    // the fragment's lifetime.
    if(this.componentContext == null) {
      final Context context = super.getContext();
      this.componentContext = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
      this.hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  @Override
  public final Object generatedComponent() {
    if(this.componentManager == null) {
      final Object lock = this.componentLock;
      synchronized(lock) {
        if(this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }

      }
    }
    return this.componentManager.generatedComponent();
  }
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  @Override
  public final Context getContext() {
    // Before attach this returns null like a plain fragment, unless the flag read in
    // initializeComponentContext is set.
    if(super.getContext() == null && !this.hasParentContext) {
      return null;
    }
    this.initializeComponentContext();
    return this.componentContext;
  }
}
