/*
 * Base Application that owns the Hilt application component and injects itself during startup. The
 * component manager builds an AppComponent from the supplier when generatedComponent is first
 * asked for, and onCreate casts that component to ApplicationInjector and runs injection before
 * the framework's onCreate.
 */
package app.core;

import android.app.Application;

import tech.jalviro.vsk2.utils.BaseApplication;

public abstract class BaseHiltApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        @Override
        public Object get() {
            return new AppComponent(BaseHiltApplication.this);
        }
    });
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The injected flag limits injection to one run, even if onCreate is entered again.
        if (!this.injected) {
            this.injected = true;
            ApplicationInjector injector = (ApplicationInjector) generatedComponent();
            BaseApplication application = (BaseApplication) this;
            injector.injectRaiseApp();
        }
        super.onCreate();
    }
}
