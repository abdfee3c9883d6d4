/*
 * Navigation directions from the home screen to the user view screen. Every instance built by the
 * shown constructor carries the title "My Profile", position 0 and no user resource model.
 * getArguments packs the model, position and title into a Bundle, choosing how to store the model
 * by checking which interface its class implements. equals and hashCode compare all three values.
 */
package home2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import tech.jalviro.vsk2.R;
import tech.jalviro.vsk2.data.remote.model.user.UserResourceModel;

public final class HomeToUserViewAction implements NavDirections {
    public final String title;
    /**
     * Always null, since it is a final field initialised inline and no constructor changes it.
     */
    public final UserResourceModel userResourceModel = null;
    public final int position;
    public final int actionId;


    public HomeToUserViewAction() {
        this.title = "My Profile";
        this.position = 0;
        this.actionId = R.id.action_homeFragment_to_userViewFragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();

        // The model is held in a Parcelable variable, so UserResourceModel is a Parcelable type
        // and the first branch is the one taken, putting null under "userResourceModel" for this
        // instance.
        Parcelable parcelable = this.userResourceModel;
        if (Parcelable.class.isAssignableFrom(UserResourceModel.class)) {
            bundle.putParcelable("userResourceModel", parcelable);
        } else if (Serializable.class.isAssignableFrom(UserResourceModel.class)) {
            bundle.putSerializable("userResourceModel", (Serializable) parcelable);
        } else {
            // Reached only when the class is neither Parcelable nor Serializable, in which case no
            // arguments are returned.
            throw new UnsupportedOperationException(UserResourceModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        bundle.putInt("position", this.position);
        bundle.putString("title", this.title);
        return bundle;
    }

    @Override
    public final int hashCode() {
        UserResourceModel userResourceModel = this.userResourceModel;
        // With the null model this is 0, so the result is position + title.hashCode() * 31, which
        // for the defaults is "My Profile".hashCode() * 31.
        int hashCode = (userResourceModel == null ? 0 : userResourceModel.hashCode()) * 31;
        return this.position + (hashCode + this.title.hashCode()) * 31;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeToUserViewAction)) {
            return false;
        }
        HomeToUserViewAction o = (HomeToUserViewAction) other;
        UserResourceModel usmodel = o.userResourceModel;
        // Null-tolerant comparison, so two instances with null models are equal on this field.
        if (!Intrinsics.areEqual(this.userResourceModel, usmodel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, o.title)) {
            return false;
        }
        if (this.position != o.position) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "ActionHomeFragmentToUserViewFragment(userResourceModel=" + this.userResourceModel + ", title=" + this.title + ", position=" + this.position + ')';
    }
}
