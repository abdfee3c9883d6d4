/*
 * Holds the navigation argument for the milestone screen, a required non-null ClassModel, and
 * rebuilds it from a Bundle. fromBundle checks, in order, that the key is present, that the type
 * can travel in a Bundle, and that the stored value is not null. It throws
 * IllegalArgumentException or UnsupportedOperationException rather than returning partial
 * arguments. Equality and hashing both depend on the single ClassModel.
 */
package cydelix;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavArgs;

import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel;

public final class CydeLixFragmentArgs implements NavArgs {

    public final ClassModel classModel;

    public static final CydeLixFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read so that a Parcelable ClassModel can be
        // unmarshalled with the app's loader.
        bundle.setClassLoader(CydeLixFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("classModel")) {
            throw new IllegalArgumentException("Required argument \"classModel\" is missing and does not have an android:defaultValue");
        }
        // This check inspects the ClassModel type, not the stored value, so it gives the same
        // outcome on every call.
        if (!Parcelable.class.isAssignableFrom(ClassModel.class)
                && !Serializable.class.isAssignableFrom(ClassModel.class)) {
            throw new UnsupportedOperationException(ClassModel.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        ClassModel classModel = (ClassModel) bundle.get("classModel");
        // A key that is present but holds null is rejected as well. For example, a bundle with
        // "classModel" mapped to null throws here.
        if (classModel == null) {
            throw new IllegalArgumentException("Argument \"classModel\" is marked as non-null but was passed a null value.");
        }
        return new CydeLixFragmentArgs(classModel);
    }

    public CydeLixFragmentArgs(ClassModel classModel2) {
        this.classModel = classModel2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CydeLixFragmentArgs)) {
            return false;
        }
        return Objects.equals(this.classModel, ((CydeLixFragmentArgs) obj).classModel);
    }

    @Override
    public int hashCode() {
        // Assumes a non-null classModel. fromBundle guarantees this, but the public constructor
        // does not check it.
        return this.classModel.hashCode();
    }

    @Override
    public String toString() {
        return "CydeLixFragmentArgs(classModel=" + this.classModel + ')';
    }
}
