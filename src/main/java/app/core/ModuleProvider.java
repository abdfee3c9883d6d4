/*
 * Sits between the app component and the per-activity components, and survives configuration
 * changes. On its first request it creates one RetainedLifecycleImpl and returns that same
 * instance every time after. Each activity component it builds is a new ComponentProvider that
 * shares this object and the AppComponent.
 */
package app.core;

import android.app.Activity;

import javax.inject.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

/**
 * The activity-retained component: one per activity, kept across configuration changes. It builds
 * the activity components and hands itself to the view model components.
 */
public final class ModuleProvider implements GeneratedComponent, ActivityRetainedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint {

    /**
     * The AppComponent is passed on unchanged to every ComponentProvider this object builds.
     */
    public final AppComponent appComponent;

    /**
     * The runtime casts the lifecycle back to RetainedLifecycleImpl when the retained view model
     * is cleared.
     */
    public final Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider =
            DoubleCheck.provider(new Provider<ActivityRetainedLifecycle>() {
                // DoubleCheck.provider runs this get() only once. Every later get() returns the
                // same RetainedLifecycleImpl.
                @Override
                public ActivityRetainedLifecycle get() {
                    return new RetainedLifecycleImpl();
                }
            });

    public ModuleProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // This always returns the single cached lifecycle. That is what lets the runtime's cast to
        // RetainedLifecycleImpl succeed.
        return provideActivityRetainedLifecycleProvider.get();
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // The activity passed in is ignored. The builder returns itself so that Hilt's chained
        // call works.
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                return this;
            }

            @Override
            public ActivityComponent build() {
                // Each build() creates a new ComponentProvider. All activity components built from
                // this retained component share it and its lifecycle.
                return new ComponentProvider(appComponent, ModuleProvider.this);
            }
        };
    }
}
