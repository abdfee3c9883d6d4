/*
 * Decides, once update info has been fetched, whether RoutingActivity starts an immediate in-app
 * update or carries on routing. When an update applies, it starts the immediate flow with the
 * activity's update request code, and the result comes back to the activity under that code.
 */
package app.routing;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import tech.jalviro.vsk2.presentation.routing.activity.RoutingActivity;

public final class UpdateInfoCallback extends Lambda implements Function1 {
    public final RoutingActivity activity;

    public UpdateInfoCallback(RoutingActivity routingActivity) {
        super(1);
        this.activity = routingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
        int availability = updateInfo.updateAvailability();
        RoutingActivity routingActivity = this.activity;
        // 2 and 3 mean an update is available or already in progress: start the update flow; otherwise keep routing.
        if (availability != 2 && availability != 3) {
            int i = RoutingActivity.REQUEST_CODE;
            routingActivity.continueRouting();
        } else {
            // The activity matches this code when the update flow reports its result.
            int requestCode = routingActivity.updateRequestCode;
            // An immediate update blocks use of the app until it completes; if the flow fails to
            // start, the exception is rethrown unchanged and routing does not continue.
            try {
                ((AppUpdateManager) routingActivity.appUpdateHelper.getValue()).startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, routingActivity, requestCode);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    // Rethrows the checked SendIntentException of startUpdateFlowForResult without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable propagates as it is and the
        // method never returns normally.
        throw (T) thrown;
    }
}
