/*
 * Performs one-time Hilt injection of the owning activity as soon as its context becomes
 * available. The injected flag on the owner makes repeated callbacks do nothing.
 */
package app.ui.activity;

import tech.jalviro.vsk2.presentation.auth.activity.AuthActivity;

public final class ActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
  public final HiltActivityBase owner;
  @Override
  public final void onContextAvailable(android.content.Context context) {
    HiltActivityBase owner = this.owner;
    if(!owner.injected) {
      owner.injected = true;
      ActivityInjector injector = (ActivityInjector) owner.generatedComponent();
      // the injected activity must be an AuthActivity
      AuthActivity activity = (AuthActivity) owner;
      injector.inject();
    }
  }
  public ActivityContextListener(HiltActivityBase owner) {
    this.owner = owner;
  }
}
