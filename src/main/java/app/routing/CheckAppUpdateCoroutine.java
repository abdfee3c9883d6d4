/*
 * Coroutine body that asks RoutingActivity's Play app-update manager for update info. The returned
 * task gets two listeners. A success listener on the main thread passes the info through
 * ResultForwarder to UpdateInfoCallback, and a failure listener is built from the activity. The
 * body never suspends: it registers both listeners and finishes at once, so the outcome arrives
 * later through those callbacks.
 */
package app.routing;

import auth.login.LoginListener;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateManager;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import location.ResultForwarder;

import tech.jalviro.vsk2.presentation.routing.activity.RoutingActivity;

public final class CheckAppUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The activity whose update manager and routing are used; create copies it into each new
     * instance.
     */
    public final RoutingActivity $activity;

    public CheckAppUpdateCoroutine(RoutingActivity routingActivity, kotlin.coroutines.Continuation<? super CheckAppUpdateCoroutine> cVar) {
        super(2, (kotlin.coroutines.Continuation) cVar);
        this.$activity = routingActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> cVar) {
        // Each start gets a fresh instance that carries its own continuation.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CheckAppUpdateCoroutine(this.$activity, (kotlin.coroutines.Continuation) cVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance and runs its body directly, with Unit as the resume value.
        return ((CheckAppUpdateCoroutine) (kotlin.coroutines.Continuation) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws if the coroutine was resumed with a failure, instead of running the body.
        kotlin.ResultKt.throwOnFailure(obj);
        int i = RoutingActivity.REQUEST_CODE;
        RoutingActivity routingActivity = this.$activity;
        // appUpdateHelper supplies the manager through getValue; the cast assumes it holds an
        // AppUpdateManager.
        Task taskA = ((AppUpdateManager) routingActivity.appUpdateHelper.getValue()).getAppUpdateInfo();
        Intrinsics.checkNotNullExpressionValue(taskA, "appUpdateManager.appUpdateInfo");
        UpdateInfoCallback updateInfoCallback = new UpdateInfoCallback(routingActivity);
        ResultForwarder resultForwarder = new ResultForwarder(1, updateInfoCallback);
        // Success is handled on the main thread because the callback either starts the update UI
        // or continues routing on the activity.
        taskA.addOnSuccessListener(TaskExecutors.MAIN_THREAD, resultForwarder);
        // With no executor given, the Tasks API runs this failure listener on the main thread.
        taskA.addOnFailureListener(new LoginListener(routingActivity));
        return kotlin.Unit.INSTANCE;
    }
}
