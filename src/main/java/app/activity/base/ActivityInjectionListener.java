/*
 * Registered by InjectableActivity's constructor, it runs when the activity's context becomes
 * available and calls inject() on the activity's generated component, cast to ActivityEntryPoint.
 */
package app.activity.base;

import tech.jalviro.vsk2.presentation.app.activity.AppActivity;

// Injects the activity once, when its context becomes available.
public final class ActivityInjectionListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final InjectableActivity activity;

    public ActivityInjectionListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        if (activity.injected) return;
        // The flag is set before inject() runs, so a later context callback returns at once, even
        // if inject() throws.
        activity.injected = true;
        ActivityEntryPoint entryPoint = ((ActivityEntryPoint) activity.generatedComponent());
        AppActivity appActivity = ((AppActivity) activity);
        entryPoint.inject();
    }
}
