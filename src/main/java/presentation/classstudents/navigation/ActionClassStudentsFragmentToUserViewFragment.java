/*
 * Navigation action to the user-view destination carrying a UserResourceModel, a position and a
 * title fixed at "Student". getArguments stores them under "userResourceModel", "position" and
 * "title", and all three take part in equals, hashCode and toString.
 */
package presentation.classstudents.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import tech.jalviro.vsk2.R;
import tech.jalviro.vsk2.data.remote.model.user.UserResourceModel;

public final class ActionClassStudentsFragmentToUserViewFragment implements NavDirections {
    public final UserResourceModel userResourceModel;
    public final String title = "Student";
    /**
     * Passed through unchanged; no range is enforced, so any int, including a negative one,
     * reaches the destination.
     */
    public final int position;
    public final int actionId = R.id.action_classStudentsFragment_to_userViewFragment;

    public ActionClassStudentsFragmentToUserViewFragment(UserResourceModel userResourceModel, int position) {
        this.userResourceModel = userResourceModel;
        this.position = position;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        Class<UserResourceModel> cls = UserResourceModel.class;
        // Chosen by the declared class: Parcelable before Serializable, and a class implementing
        // neither throws; a null model is stored as null.
        if (Parcelable.class.isAssignableFrom(cls)) {
            bundle.putParcelable("userResourceModel", this.userResourceModel);
        } else if (Serializable.class.isAssignableFrom(cls)) {
            bundle.putSerializable("userResourceModel", (Serializable) (Object) this.userResourceModel);
        } else {
            throw new UnsupportedOperationException(UserResourceModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        bundle.putInt("position", this.position);
        bundle.putString("title", this.title);
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionClassStudentsFragmentToUserViewFragment)) {
            return false;
        }
        ActionClassStudentsFragmentToUserViewFragment actionClassStudentsFragmentToUserViewFragment = (ActionClassStudentsFragmentToUserViewFragment) obj;
        if (!Intrinsics.areEqual(this.userResourceModel, actionClassStudentsFragmentToUserViewFragment.userResourceModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, actionClassStudentsFragmentToUserViewFragment.title)) {
            return false;
        }
        // Two actions with the same model and title but different positions are not equal.
        return this.position == actionClassStudentsFragmentToUserViewFragment.position;
    }

    public int hashCode() {
        UserResourceModel userResourceModel = this.userResourceModel;
        // Computes (31 * hash(model) + hash(title)) * 31 + position, with a null model as 0; for a
        // null model and position 2 that is "Student".hashCode() * 31 + 2.
        return (this.title.hashCode() + (userResourceModel == null ? 0 : userResourceModel.hashCode()) * 31) * 31 + this.position;
    }

    public String toString() {
        return "ActionClassStudentsFragmentToUserViewFragment(userResourceModel=" + this.userResourceModel + ", title=" + this.title + ", position=" + this.position + ')';
    }
}
