package app.activity.base;

import androidx.lifecycle.ViewModelProvider;

import base.ComponentActivityBase;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class InjectableActivity extends ComponentActivityBase implements qa.b_2 {

    /**
     * Volatile, so the unlocked check in b() never sees a partly constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by ActivityInjectionListener. It is not guarded by componentLock.
     */
    public boolean injected = false;

    public InjectableActivity() {
        // Registered in the constructor, so every instance gets the injection listener.
        B(new ActivityInjectionListener(this));
    }

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object b() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return na.a_2.a(
                this, super.getDefaultViewModelProviderFactory());
    }

}
