package app.activity.base;

import tech.jalviro.vsk2.presentation.app.activity.AppActivity;

// Injects the activity once, when its context becomes available.
public final class ActivityInjectionListener implements c.b_2 {
    public final InjectableActivity activity;

    public ActivityInjectionListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        // The flag lives on the activity, so repeated callbacks inject only once.
        if (activity.injected) return;
        activity.injected = true;
        ActivityEntryPoint entryPoint = ((ActivityEntryPoint) activity.b());
        // Throws ClassCastException unless the activity is an AppActivity.
        AppActivity appActivity = ((AppActivity) activity);
        entryPoint.inject();
    }
}
