/*
 * Navigation directions from the school teachers screen to the user view screen. They carry a user
 * model, a fixed "Teacher" title and a position, and getArguments packs these into a Bundle under
 * the keys the destination reads. equals, hashCode and toString use those three values but not the
 * action id, which is always the same.
 */
package app.teacher.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import tech.jalviro.vsk2.R;
import tech.jalviro.vsk2.data.remote.model.user.UserResourceModel;

/**
 * Navigation action from the school teachers screen to the user view screen.
 */
public final class TeacherToUserViewAction implements NavDirections {
    /**
     * The user shown on the destination screen; it reaches the Bundle as a Parcelable or a
     * Serializable.
     */
    public final UserResourceModel userResourceModel;
    public final String title;
    public final int position;

    public final int actionId;

    public TeacherToUserViewAction(UserResourceModel userResourceModel, int position) {
        this.userResourceModel = userResourceModel;
        // The title is always "Teacher", so callers cannot change it.
        this.title = "Teacher";
        this.position = position;
        this.actionId = R.id.action_schoolTeachersFragment_to_userViewFragment;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The type check runs at runtime; when UserResourceModel implements both, Parcelable wins.
        if (Parcelable.class.isAssignableFrom(UserResourceModel.class)) {
            bundle.putParcelable("userResourceModel", (Parcelable) this.userResourceModel);
        } else if (Serializable.class.isAssignableFrom(UserResourceModel.class)) {
            bundle.putSerializable("userResourceModel", (Serializable) (Object) this.userResourceModel);
        } else {
            // Fails at navigation time if the model implements neither interface, rather than when
            // the action is built.
            throw new UnsupportedOperationException(UserResourceModel.class.getName()
                    + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The keys "userResourceModel", "position" and "title" must match the destination's
        // argument names, or it will not find these values.
        bundle.putInt("position", this.position);
        bundle.putString("title", this.title);
        return bundle;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TeacherToUserViewAction that = (TeacherToUserViewAction) object;
        // areEqual treats two null models as equal and otherwise uses the model's equals.
        if (!Intrinsics.areEqual(userResourceModel, that.userResourceModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }

        return position == that.position;
    }

    @Override
    public final int hashCode() {
        int result = (userResourceModel != null ? userResourceModel.hashCode() : 0) * 31;
        // With a null model, a title hash of t and position 2, the result is (0 * 31 + t) * 31 +
        // 2.
        return (result + (title != null ? title.hashCode() : 0)) * 31 + position;
    }

    @Override
    public final String toString() {
        // The printed label is ActionSchoolTeachersFragmentToUserViewFragment, not this class's
        // name, so logs show that label.
        return "ActionSchoolTeachersFragmentToUserViewFragment("
                + "userResourceModel=" + userResourceModel + ", "
                + "title=" + title + ", "
                + "position=" + position
                + ")";
    }
}
