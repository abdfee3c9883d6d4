package app.routing;

import kc.l_2;

import lc.j_2;

import tech.jalviro.vsk2.presentation.routing.activity.RoutingActivity;

import we.i0_2;

/**
 * Chooses between starting the app update flow and carrying on with normal routing, based on the
 * availability code.
 */
public final class UpdateInfoCallback extends j_2 implements l_2 {
    public final RoutingActivity activity;

    public UpdateInfoCallback(RoutingActivity routingActivity) {
        super(1);
        this.activity = routingActivity;
    }

    @Override
    public final Object o(Object obj) {
        m6.a_2 updateInfo = (m6.a_2) obj;
        int availability = updateInfo.a;
        RoutingActivity routingActivity = this.activity;
        // 2 and 3 mean an update is available or already in progress: start the update flow; otherwise keep routing.
        if (availability != 2 && availability != 3) {
            int i = RoutingActivity.REQUEST_CODE;
            m6.d_2.D(ac.n.L(routingActivity), i0_2.a, 0, new ContinueRoutingCoroutine(routingActivity, null), 2);
        } else {
            // The update flow is started with the activity's own request code, so the activity can
            // recognise its result.
            int requestCode = routingActivity.updateRequestCode;
            ((m6.b_2) routingActivity.appUpdateHelper.getValue()).b(updateInfo, routingActivity, requestCode);
        }
        return ac.p_2.a;
    }
}
