/*
 * Listener the activity registers on itself; once a context is available it takes the activity's
 * generated component as an Injector and runs injection.
 */
package app.inject;

import tech.jalviro.vsk2.presentation.image_cropper.activity.ImageCropActivity;

// Injects the activity once, the first time it is notified.
public final class ActivityInjectionListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final InjectableActivity activity;

    public ActivityInjectionListener(InjectableActivity injectableActivity) {
        this.activity = injectableActivity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        InjectableActivity injectableActivity = this.activity;
        if (!injectableActivity.injected) {
            // The flag is set before inject runs, so repeat notifications skip, and a failed
            // inject is not retried.
            injectableActivity.injected = true;
            Injector injector = (Injector) injectableActivity.generatedComponent();
            ImageCropActivity imageCropActivity = (ImageCropActivity) injectableActivity;
            injector.inject();
        }
    }
}
