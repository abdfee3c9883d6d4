package app.inject;

import androidx.lifecycle.m0_2;

import app.base.ComponentActivityBase;

// Base activity that creates its component lazily and injects itself when a context becomes available.
public abstract class InjectableActivity extends ComponentActivityBase implements qa.b_2 {

    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public InjectableActivity() {
        // Registered in the constructor so that injection happens on the first notification.
        B(new ActivityInjectionListener(this));
    }

    @Override
    public final Object b() {
        // The volatile field and the lock ensure only one component manager is created, even with
        // concurrent calls.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public final m0_2.b_2 d() {
        return na.a_2.a(this, super.d());
    }
}
