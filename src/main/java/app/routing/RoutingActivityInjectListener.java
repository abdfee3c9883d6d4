/*
 * Injects a HiltRoutingActivity's fields the first time its context becomes available, using the
 * generated component as a RoutingActivityInjector.
 */
package app.routing;

import tech.jalviro.vsk2.presentation.routing.activity.RoutingActivity;

public final class RoutingActivityInjectListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltRoutingActivity owner;

    public RoutingActivityInjectListener(HiltRoutingActivity hiltRoutingActivity) {
        this.owner = hiltRoutingActivity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        HiltRoutingActivity hiltRoutingActivity = this.owner;
        // A second context dispatch sees the flag and returns, so fields are never injected twice.
        if (hiltRoutingActivity.injected) {
            return;
        }
        // The flag is set before injecting; the next step casts the owner to RoutingActivity and
        // its component to RoutingActivityInjector, and throws ClassCastException if either cast
        // fails.
        hiltRoutingActivity.injected = true;
        ((RoutingActivityInjector) hiltRoutingActivity.generatedComponent()).inject((RoutingActivity) hiltRoutingActivity);
    }
}
