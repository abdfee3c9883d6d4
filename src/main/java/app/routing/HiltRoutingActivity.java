/*
 * Base activity that gives RoutingActivity its Hilt component. The constructor registers a
 * listener that injects fields once a context is available. The component manager is created on
 * first request, and view models come from Hilt's factory wrapped around the default factory.
 */
package app.routing;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltRoutingActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltRoutingActivity() {
        // Context availability is dispatched early in ComponentActivity.onCreate, so injected
        // fields are set before the rest of onCreate runs.
        addOnContextAvailableListener(new RoutingActivityInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and the lock ensure that only one manager is
        // built, even when several threads ask at once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
