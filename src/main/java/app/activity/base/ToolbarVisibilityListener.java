/*
 * Shows or hides an activity's toolbar as navigation moves between destinations. The kind fixed at
 * construction picks the branch: 0 casts the activity to AppActivity and hides its toolbar on the
 * home fragment, while any other value casts it to AuthActivity and hides its toolbar on the login
 * fragment. Each change first starts a delayed AutoTransition on the toolbar so the visibility
 * change animates. It then sets GONE on that destination and VISIBLE everywhere else.
 */
package app.activity.base;

import android.os.Bundle;
import android.view.View;

import app.databinding.AbstractHolderBinding;
import app.databinding.ToolbarContainerBaseBinding;

import androidx.appcompat.app.AppCompatActivity;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import kotlin.jvm.internal.Intrinsics;

import tech.jalviro.vsk2.R;
import tech.jalviro.vsk2.presentation.app.activity.AppActivity;
import tech.jalviro.vsk2.presentation.auth.activity.AuthActivity;

public final class ToolbarVisibilityListener implements NavController.OnDestinationChangedListener {

    /**
     * Selects the branch in onDestinationChanged; kind must match the activity's class, since each
     * branch casts it and a mismatch throws ClassCastException.
     */
    public final int kind;

    public final AppCompatActivity activity;

    public ToolbarVisibilityListener(
            AppCompatActivity activity, int kind
    ) {
        this.kind = kind;
        this.activity = activity;
    }

    // Hides the toolbar on the start destination: kind 0 serves AppActivity, any other kind AuthActivity.
    @Override
    public final void onDestinationChanged(
            NavController controller, NavDestination destination, Bundle arguments
    ) {
        // Starts as 0, View.VISIBLE, and is set to 8, View.GONE, only for the branch's start
        // destination.
        int visibility = 0;
        int kind = this.kind;
        AppCompatActivity activity = this.activity;
        switch (kind) {
            case 0: {
                // Throws ClassCastException unless the activity passed with kind 0 is an
                // AppActivity.
                AppActivity appActivity = (AppActivity) activity;
                int defaultValue = AppActivity.INIT_MARKER;
                // A null activity, controller or destination throws NullPointerException before
                // the toolbar is touched.
                Intrinsics.checkNotNullParameter(appActivity, "this$0");
                Intrinsics.checkNotNullParameter(controller, "controller");
                Intrinsics.checkNotNullParameter(destination, "destination");
                AbstractHolderBinding abstractHolderBinding = appActivity.binding;
                View view;
                // An unset binding throws UninitializedPropertyAccessException, so the following
                // throw is never reached.
                if (abstractHolderBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Starting the transition before the visibility changes lets the toolbar animate
                // its hide or show.
                TransitionManager.beginDelayedTransition(abstractHolderBinding.childBinding.toolbar, new AutoTransition());
                // Example: moving to homeFragment yields 8 and hides the toolbar; moving on to any
                // other id leaves 0 and shows it again.
                if (destination.getId() == R.id.homeFragment) {
                    AbstractHolderBinding abstractHolderBinding2 = appActivity.binding;
                    if (abstractHolderBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    view = abstractHolderBinding2.childBinding.toolbar;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.appBar.toolbar");
                    visibility = 8;
                } else {
                    AbstractHolderBinding abstractHolderBinding3 = appActivity.binding;
                    if (abstractHolderBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        view = abstractHolderBinding3.childBinding.toolbar;
                        Intrinsics.checkNotNullExpressionValue(view, "binding.appBar.toolbar");
                    }
                }
                // Runs on every change, so a hidden toolbar comes back once navigation leaves the
                // home destination.
                view.setVisibility(visibility);
                return;
            }
            default: {
                // Any kind other than 0 lands here and needs an AuthActivity; otherwise the cast
                // throws ClassCastException.
                AuthActivity authActivity = (AuthActivity) activity;
                int defaultValue = AuthActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(authActivity, "this$0");
                Intrinsics.checkNotNullParameter(controller, "controller");
                Intrinsics.checkNotNullParameter(destination, "destination");
                ToolbarContainerBaseBinding toolbarContainerBaseBinding = authActivity.binding;
                View view2;
                if (toolbarContainerBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Same animate-then-set order as the AppActivity branch, applied to the toolbar
                // nested in the container binding.
                TransitionManager.beginDelayedTransition(toolbarContainerBaseBinding.toolbar.toolbar, new AutoTransition());
                // loginFragment gets 8 and every other destination gets 0.
                if (destination.getId() == R.id.loginFragment) {
                    ToolbarContainerBaseBinding toolbarContainerBaseBinding2 = authActivity.binding;
                    if (toolbarContainerBaseBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    view2 = toolbarContainerBaseBinding2.toolbar.toolbar;
                    Intrinsics.checkNotNullExpressionValue(view2, "binding.appbar.toolbar");
                    visibility = 8;
                } else {
                    ToolbarContainerBaseBinding toolbarContainerBaseBinding3 = authActivity.binding;
                    if (toolbarContainerBaseBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        view2 = toolbarContainerBaseBinding3.toolbar.toolbar;
                        Intrinsics.checkNotNullExpressionValue(view2, "binding.appbar.toolbar");
                    }
                }
                view2.setVisibility(visibility);
                return;
            }
        }
    }
}
