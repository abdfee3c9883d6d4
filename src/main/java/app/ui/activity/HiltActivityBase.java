package app.ui.activity;

import androidx.lifecycle.ViewModelProvider;

import base.ComponentActivityBase;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltActivityBase extends ComponentActivityBase
  implements qa.b_2 {
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;
  public HiltActivityBase() {
    // The listener is registered in the constructor, before any callback that could trigger it.
    this.B(new ActivityContextListener(this));
  }
  @Override
  public final Object b() {
    // Double-checked locking: volatile publishes the manager to other threads, and the lock makes
    // sure only one manager is created.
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
  public final ViewModelProvider.Factory d() {
    ViewModelProvider.Factory factory = na.a_2.a(this, super.d());
    return factory;
  }
}
