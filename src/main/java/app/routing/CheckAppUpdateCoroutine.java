package app.routing;

import auth.login.LoginListener;

import fc.g_2;

import h5.l_2;
import h5.s_2;

import kc.p_2;

import lc.i_2;

import location.ResultForwarder;

import tech.jalviro.vsk2.presentation.routing.activity.RoutingActivity;

@fc.e(c = "tech.jalviro.vsk2.presentation.routing.activity.RoutingActivity$checkAppUpdate$1", f = "RoutingActivity.kt", l = {}, m = "invokeSuspend")
public final class CheckAppUpdateCoroutine extends g_2 implements p_2 {
    public final RoutingActivity $activity;

    public CheckAppUpdateCoroutine(RoutingActivity routingActivity, dc.d_2<? super CheckAppUpdateCoroutine> cVar) {
        super(2, (dc.d_2) cVar);
        this.$activity = routingActivity;
    }

    // Each call builds a fresh instance bound to the same activity, so no state is shared between
    // runs.
    @Override
    public final dc.d_2<ac.p_2> a(Object obj, dc.d_2<?> cVar) {
        return (dc.d_2<ac.p_2>) (dc.d_2) new CheckAppUpdateCoroutine(this.$activity, (dc.d_2) cVar);
    }

    @Override
    public final Object s(Object obj, Object obj2) {
        // Starts a new instance immediately, with the unit value as its input.
        return ((CheckAppUpdateCoroutine) a(obj, (dc.d_2) obj2)).u(ac.p_2.a);
    }

    @Override
    public final Object u(Object obj) {
        bb.b_2.I(obj);
        int i = RoutingActivity.REQUEST_CODE;
        RoutingActivity routingActivity = this.$activity;
        // The task's label names it as the app update info; UpdateInfoCallback, wrapped in
        // ResultForwarder, decides what happens next.
        s_2 taskA = ((m6.b_2) routingActivity.appUpdateHelper.getValue()).a();
        i_2.e("appUpdateManager.appUpdateInfo", taskA);
        UpdateInfoCallback updateInfoCallback = new UpdateInfoCallback(routingActivity);
        ResultForwarder resultForwarder = new ResultForwarder(1, updateInfoCallback);
        taskA.d(l_2.a, resultForwarder);
        // LoginListener is attached to the same task, also bound to this activity.
        taskA.q(new LoginListener(routingActivity));
        return ac.p_2.a;
    }
}
