package app.core;

import android.app.Application;

import tech.jalviro.vsk2.utils.BaseApplication;

/**
 * Runs injection once, before the rest of application start-up.
 */
public abstract class BaseHiltApplication extends Application implements qa.b_2 {
    public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e() {
    });
    public boolean injected = false;

    @Override
    public final Object b() {
        return this.componentManager.b();
    }

    @Override
    public final void onCreate() {
        // The flag prevents a second injection if onCreate runs again. Injection happens before
        // super.onCreate.
        if (!this.injected) {
            this.injected = true;
            ApplicationInjector injector = (ApplicationInjector) b();
            // This cast throws ClassCastException unless the instance is a BaseApplication.
            BaseApplication application = (BaseApplication) this;
            injector.injectRaiseApp();
        }
        super.onCreate();
    }
}
