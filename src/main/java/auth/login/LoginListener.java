/*
 * One listener class serves four unrelated callbacks, each casting owner to a different type:
 * notification permission fragment, login fragment, listing fragment or routing activity. An
 * instance therefore works only for the callback matching its owner; any other callback throws
 * ClassCastException. A granted permission closes the dialog, a successful token task stores the
 * messaging id on the login fragment, a refresh resets the listing, and a failure resumes routing.
 */
package auth.login;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.permission.NotificationPermissionFragment;

import kotlin.jvm.internal.Intrinsics;

import listing.ListingFragment;

import com.google.android.gms.tasks.OnCompleteListener;

import com.google.android.gms.tasks.OnFailureListener;

import com.google.android.gms.tasks.Task;

import tech.jalviro.vsk2.presentation.auth.fragment.login.LoginFragment;
import tech.jalviro.vsk2.presentation.routing.activity.RoutingActivity;

public final class LoginListener implements OnCompleteListener<String>,
		SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback, OnFailureListener {
	public final Object owner;

	@Override
	public final void onActivityResult(Object result) {
		NotificationPermissionFragment notificationPermissionFragment = (NotificationPermissionFragment) owner;
		Boolean granted = (Boolean) result;
		int flag = NotificationPermissionFragment.defaultFlag;
		Intrinsics.checkNotNullParameter(notificationPermissionFragment, "this$0");
		Intrinsics.checkNotNullExpressionValue(granted, "it");
		// Only a true result dismisses; a denial leaves the dialog showing.
		if (granted) {

			notificationPermissionFragment.dismiss();
		}
	}

	@Override
	public final void onComplete(Task it) {

		LoginFragment loginFragment = (LoginFragment) owner;
		int flags = LoginFragment.LOGIN_FLAG;
		Intrinsics.checkNotNullParameter(loginFragment, "this$0");
		Intrinsics.checkNotNullParameter(it, "it");
		// A failed task is ignored, so firebaseMessagingId keeps whatever value it had.
		if (it.isSuccessful()) {

			Object result = it.getResult();
			Intrinsics.checkNotNullExpressionValue(result, "it.result");
			loginFragment.firebaseMessagingId = (String) result;
			Log.d("appdev", "fetchFirebaseMessagingId: received");
		}
	}

	@Override
	public final void onRefresh() {
		ListingFragment listingFragment = (ListingFragment) owner;
		int initialFlagValue = ListingFragment.INITIAL_FLAG;
		Intrinsics.checkNotNullParameter(listingFragment, "this$0");
		listingFragment.onStateReset();
	}

	@Override
	public final void onFailure(Exception exception) {
		RoutingActivity routingActivity = (RoutingActivity) owner;
		int flag = RoutingActivity.ROUTING_FLAG;
		// getClass() throws NullPointerException on a null owner before continueRouting runs.
		routingActivity.getClass();
		// Routing continues whatever the exception was.
		routingActivity.continueRouting();
	}

	public LoginListener(Object owner) {
		this.owner = owner;
	}
}
