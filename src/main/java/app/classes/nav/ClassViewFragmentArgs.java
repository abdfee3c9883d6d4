/*
 * Holds two required navigation arguments, a ClassModel and a title, and rebuilds them from a
 * Bundle, rejecting the bundle when either key is missing or holds null. equals, hashCode and
 * toString use both fields, so two argument sets with an equal model and title compare equal.
 */
package app.classes.nav;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel;

/**
 * Navigation arguments of the class view fragment.
 */
public final class ClassViewFragmentArgs implements NavArgs {
    public final ClassModel classModel;
    public final String title;

    public ClassViewFragmentArgs(String title, ClassModel classModel) {
        this.classModel = classModel;
        this.title = title;
    }

    public static ClassViewFragmentArgs fromBundle(Bundle bundle) {
        ClassModel classModel;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before any read so the bundle can rebuild the stored ClassModel with this app's
        // classes.
        bundle.setClassLoader(ClassViewFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("classModel")) {
            // Checked at run time: a model type that is neither Parcelable nor Serializable fails
            // here before the bundle is read.
            if (!Parcelable.class.isAssignableFrom(ClassModel.class) && !Serializable.class.isAssignableFrom(ClassModel.class)) {
                throw new UnsupportedOperationException(ClassModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            classModel = (ClassModel) bundle.get("classModel");
            if (classModel == null) {
                throw new IllegalArgumentException("Argument \"classModel\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"classModel\" is missing and does not have an android:defaultValue");
        }
        // The title is checked after the model, so a bundle missing both keys reports the missing
        // classModel.
        if (bundle.containsKey("title")) {
            String string = bundle.getString("title");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            return new ClassViewFragmentArgs(string, classModel);
        }
        throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClassViewFragmentArgs)) {
            return false;
        }
        ClassViewFragmentArgs that = (ClassViewFragmentArgs) other;
        if (!Intrinsics.areEqual(this.classModel, that.classModel)) {
            return false;
        }
        return Intrinsics.areEqual(this.title, that.title);
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced here; fromBundle never leaves either null. For example, a
        // title hash of 5 and a model hash of 2 give 5 + 2 * 31 = 67.
        return this.title.hashCode() + (this.classModel.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "ClassViewFragmentArgs(classModel=" + this.classModel + ", title=" + this.title + ")";
    }
}
