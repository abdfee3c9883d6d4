/*
 * Navigation arguments for the class-subjects screen: a non-null title and a ClassModel, rebuilt
 * from a Bundle by fromBundle. Parsing checks in a fixed order: the title is present, the title is
 * non-null, classModel is present, ClassModel is Parcelable or Serializable, and classModel is
 * non-null. It throws on the first failure. equals, hashCode and toString cover both fields, so
 * two instances with equal fields are equal.
 */
package app.classsubjects;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel;

public final class ClassSubjectsFragmentArgs implements NavArgs {
    public final String title;
    public final ClassModel classModel;

    public ClassSubjectsFragmentArgs(String title, ClassModel classModel) {
        this.title = title;
        this.classModel = classModel;
    }

    public static final ClassSubjectsFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so the Bundle can unmarshal the app's ClassModel
        // type.
        bundle.setClassLoader(ClassSubjectsFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        } else {
            String title = bundle.getString("title");
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("classModel")) {
                throw new IllegalArgumentException("Required argument \"classModel\" is missing and does not have an android:defaultValue");
            } else if (!Parcelable.class.isAssignableFrom(ClassModel.class) && !Serializable.class.isAssignableFrom(ClassModel.class)) {
                throw new UnsupportedOperationException(ClassModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            } else {
                // The cast throws ClassCastException if some other type is stored under
                // "classModel".
                ClassModel classModel = (ClassModel) bundle.get("classModel");
                if (classModel == null) {
                    throw new IllegalArgumentException("Argument \"classModel\" is marked as non-null but was passed a null value.");
                }
                return new ClassSubjectsFragmentArgs(title, classModel);
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ClassSubjectsFragmentArgs)) {
            return false;
        } else {
            ClassSubjectsFragmentArgs other = (ClassSubjectsFragmentArgs) object;
            if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.classModel, other.classModel);
            }
        }
    }

    @Override
    public final int hashCode() {
        // hashCode is 31 times the title hash plus the model hash. For example, title hash 10 and
        // model hash 3 give 313. It assumes both fields are non-null; the constructor does not
        // check this, but fromBundle does.
        int result = this.title.hashCode();
        return result * 31 + this.classModel.hashCode();
    }

    @Override
    public final String toString() {
        return "ClassSubjectsFragmentArgs(title=" + this.title + ", classModel=" + this.classModel + ")";
    }
}
