/*
 * Holds the three arguments passed to a navigation destination: a class model, a title and a
 * source string. fromBundle reads and checks them, and the class compares by value.
 */
package app.navigation.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel;

public final class MidaNiaFragmentArgs implements NavArgs {
    public final ClassModel classModel;
    public final String title;
    public final String from;

    public MidaNiaFragmentArgs(ClassModel classModel, String title,
                                     String from) {
        this.classModel = classModel;
        this.title = title;
        this.from = from;
    }

    public final int hashCode() {
        // Combines the fields as from + (classModel * 31 + title) * 31, using 0 for a null title;
        // classModel and from are dereferenced, so they must not be null.
        return this.from.hashCode() + (this.classModel.hashCode() * 31
                + (this.title == null ? 0 : this.title.hashCode())) * 31;
    }

    public final boolean equals(Object obj) {
        // The identity check skips the comparison of each field when both sides are the same
        // object.
        if (this != obj) {
            if (!(obj instanceof MidaNiaFragmentArgs)) {
                return false;
            }
            MidaNiaFragmentArgs midaNiaFragmentArgs = (MidaNiaFragmentArgs) obj;
            if (!Intrinsics.areEqual(this.classModel, midaNiaFragmentArgs.classModel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, midaNiaFragmentArgs.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.from, midaNiaFragmentArgs.from)) {
                return false;
            }
        }
        return true;
    }

    public final String toString() {
        StringBuilder m = new StringBuilder("MidaNiaFragmentArgs(classModel=");
        m.append(this.classModel);
        m.append(", title=");
        m.append(this.title);
        m.append(", from=");
        return m.append(this.from).append(')').toString();
    }

    public static final MidaNiaFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set so that a ClassModel stored as Parcelable or Serializable can be
        // read back from the bundle.
        bundle.setClassLoader(MidaNiaFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("classModel")) {
            throw new IllegalArgumentException(
                    "Required argument \"classModel\" is missing and does not have an " +
                            "android:defaultValue");
        }
        ClassModel classModel;
        // ClassModel must be Parcelable or Serializable; otherwise reading fails with
        // UnsupportedOperationException before the bundle is read.
        if (Parcelable.class.isAssignableFrom(ClassModel.class) ||
                Serializable.class.isAssignableFrom(ClassModel.class)) {
            classModel = (ClassModel) bundle.get("classModel");
            if (classModel == null) {
                throw new IllegalArgumentException(
                        "Argument \"classModel\" is marked as non-null but was passed a null " +
                                "value.");
            }
        } else {
            throw new UnsupportedOperationException(
                    ClassModel.class.getName().concat(
                            " must implement Parcelable or Serializable or must be an Enum."));
        }
        // The title must be present and non-null.
        if (!bundle.containsKey("title")) {
            throw new IllegalArgumentException(
                    "Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("title");
        if (string == null) {
            throw new IllegalArgumentException(
                    "Argument \"title\" is marked as non-null but was passed a null value.");
        }
        String string2;
        // from is optional and defaults to "attendance" when absent, but an explicit null is
        // rejected.
        if (bundle.containsKey("from")) {
            string2 = bundle.getString("from");
            if (string2 == null) {
                throw new IllegalArgumentException(
                        "Argument \"from\" is marked as non-null but was passed a null value.");
            }
        } else {
            string2 = "attendance";
        }
        return new MidaNiaFragmentArgs(classModel, string, string2);
    }
}
