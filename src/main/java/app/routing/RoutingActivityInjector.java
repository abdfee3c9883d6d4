/*
 * Contract the activity component implements so that RoutingActivity's fields can be injected.
 */
package app.routing;

import tech.jalviro.vsk2.presentation.routing.activity.RoutingActivity;

public interface RoutingActivityInjector {
    void inject(RoutingActivity routingActivity);
}
