/*
 * Gives an activity lazily created Hilt component access and Hilt-aware view model factories.
 * Registering ActivityContextListener in the constructor makes injection run when the context
 * becomes available, which happens during onCreate.
 */
package app.ui.activity;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltActivityBase extends AppCompatActivity
  implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;
  public HiltActivityBase() {
    this.addOnContextAvailableListener(new ActivityContextListener(this));
  }
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field skips the lock once it is set, and the second
    // null check under the lock stops two threads from each creating a manager.
    if(this.componentManager == null) {
      Object lock = this.componentLock;
      synchronized(lock) {
        if(this.componentManager == null) {
          this.componentManager = new ActivityComponentManager(this);
        }

      }
    }
    return this.componentManager.generatedComponent();
  }
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    return factory;
  }
}
