/*
 * Click listener for a user's contact details in UserViewFragment; the action code fixed at
 * construction selects the handler. Both branches read the fragment's userResource when the click
 * happens, so userResource must be set before the view can be tapped.
 */
package app.userview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.core.ErrorMessages;

import kotlin.jvm.internal.Intrinsics;

import tech.jalviro.vsk2.data.remote.model.user.UserResourceModel;
import tech.jalviro.vsk2.presentation.app.fragment.user.view.UserViewFragment;

/** Handles taps on a user's contact details: 0 calls the phone number, anything else writes an e-mail. */
public final class ContactClickListener implements View.OnClickListener {
    /**
     * 0 selects the phone branch; any other value selects e-mail.
     */
    public final int action;
    public final UserViewFragment fragment;

    public ContactClickListener(UserViewFragment userViewFragment, int i) {
        this.action = i;
        this.fragment = userViewFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                UserViewFragment userViewFragment = this.fragment;
                int i = UserViewFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(userViewFragment, "this$0");
                UserResourceModel userResourceModel = userViewFragment.userResource;
                // Throws if userResource is still null when the phone entry is tapped.
                Intrinsics.checkNotNull(userResourceModel);
                String phone = userResourceModel.getAttributes().getPhone();
                // A missing phone number is passed on as an empty string rather than null.
                if (phone == null) {
                    phone = "";
                }
                ErrorMessages.callPhone(userViewFragment, phone);
                break;
            default:
                UserViewFragment userViewFragment2 = this.fragment;
                int i2 = UserViewFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(userViewFragment2, "this$0");
                UserResourceModel userResourceModel2 = userViewFragment2.userResource;
                Intrinsics.checkNotNull(userResourceModel2);
                // If getEmail returns null, string concatenation produces the URI mailto:null.
                String data = "mailto:" + userResourceModel2.getAttributes().getEmail();
                Intrinsics.checkNotNullParameter(data, "data");
                Context contextRequireContext = userViewFragment2.requireContext();
                // A VIEW intent with a mailto URI lets the system choose a mail app; startActivity
                // throws ActivityNotFoundException if no app handles it.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(data));
                contextRequireContext.startActivity(intent);
                break;
        }
    }
}
