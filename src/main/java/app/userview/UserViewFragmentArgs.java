/*
 * Typed navigation arguments for the user view screen, read from a Bundle by fromBundle.
 * userResourceModel and title are required keys, and position falls back to 0 when absent. The
 * class gives value equality, hashing and a readable string over all three fields.
 */
package app.userview;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import tech.jalviro.vsk2.data.remote.model.user.UserResourceModel;

public final class UserViewFragmentArgs implements NavArgs {
    public final int position;

    public final String title;
    public final UserResourceModel userResourceModel;

    public UserViewFragmentArgs(UserResourceModel userResourceModel, String str, int i) {
        this.userResourceModel = userResourceModel;
        this.title = str;
        this.position = i;
    }

    public static final UserViewFragmentArgs fromBundle(Bundle bundle) {
        UserResourceModel userResourceModel;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The bundle needs this app's class loader to unparcel a UserResourceModel.
        bundle.setClassLoader(UserViewFragmentArgs.class.getClassLoader());
        // The key must be present, but the value stored under it may be null.
        if (!bundle.containsKey("userResourceModel")) {
            throw new IllegalArgumentException("Required argument \"userResourceModel\" is missing and does not have an android:defaultValue");
        }
        // Checks at run time that the model type can be stored in a Bundle; otherwise
        // UnsupportedOperationException is thrown.
        if (Parcelable.class.isAssignableFrom(UserResourceModel.class) || Serializable.class.isAssignableFrom(UserResourceModel.class)) {
            userResourceModel = (UserResourceModel) bundle.get("userResourceModel");
        } else {
            throw new UnsupportedOperationException(UserResourceModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Example: a bundle without a position key gives 0, and one with position 3 gives 3.
        int i = bundle.containsKey("position") ? bundle.getInt("position") : 0;
        if (!bundle.containsKey("title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        // A title key mapped to null is rejected separately from a missing title key.
        String string2 = bundle.getString("title");
        if (string2 == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        return new UserViewFragmentArgs(userResourceModel, string2, i);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserViewFragmentArgs)) {
            return false;
        }
        UserViewFragmentArgs userViewFragmentArgs = (UserViewFragmentArgs) obj;
        return Intrinsics.areEqual(this.userResourceModel, userViewFragmentArgs.userResourceModel) && Intrinsics.areEqual(this.title, userViewFragmentArgs.title) && this.position == userViewFragmentArgs.position;
    }

    public int hashCode() {
        UserResourceModel userResourceModel = this.userResourceModel;
        // Standard 31-multiplier hash in which a null model counts as 0; title.hashCode throws if
        // the constructor was given a null title, which fromBundle never passes.
        return ((userResourceModel == null ? 0 : userResourceModel.hashCode()) * 31 + this.title.hashCode()) * 31 + this.position;
    }

    public String toString() {
        return "UserViewFragmentArgs(userResourceModel=" + this.userResourceModel + ", title=" + this.title + ", position=" + this.position + ")";
    }
}
