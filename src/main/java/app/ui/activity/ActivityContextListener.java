package app.ui.activity;

import tech.jalviro.vsk2.presentation.auth.activity.AuthActivity;

public final class ActivityContextListener implements c.b_2 {
  public final HiltActivityBase owner;
  @Override
  public final void a() {
    HiltActivityBase owner = this.owner;
    // The flag is set before injecting, so injection runs at most once per activity.
    if(!owner.injected) {
      owner.injected = true;
      ActivityInjector injector = (ActivityInjector) owner.b();
      // the injected activity must be an AuthActivity
      AuthActivity activity = (AuthActivity) owner;
      injector.inject();
    }
  }
  public ActivityContextListener(HiltActivityBase owner) {
    this.owner = owner;
  }
}
