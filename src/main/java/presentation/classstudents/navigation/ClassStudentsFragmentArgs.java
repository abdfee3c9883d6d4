/*
 * Arguments of the class-students destination, both required and non-null. fromBundle rebuilds
 * them from a Bundle, checking "classModel" fully before "classSectionModel" and throwing on the
 * first problem, so callers never receive a partly filled instance; equals, hashCode and toString
 * then work on the two values.
 */
package presentation.classstudents.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import tech.jalviro.vsk2.data.remote.model.school.ClassSectionModel;
import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel;

public final class ClassStudentsFragmentArgs implements NavArgs {
    public final ClassModel classModel;
    public final ClassSectionModel classSectionModel;

    public ClassStudentsFragmentArgs(ClassModel classModel, ClassSectionModel classSectionModel) {
        this.classModel = classModel;
        this.classSectionModel = classSectionModel;
    }

    public static final ClassStudentsFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Points the Bundle at the app's class loader before any value is read, so that stored
        // Parcelable or Serializable model objects can be unmarshalled into app classes.
        bundle.setClassLoader(ClassStudentsFragmentArgs.class.getClassLoader());
        // For each key the order is the same: a missing key and a null value throw
        // IllegalArgumentException, while a model class that is neither Parcelable nor
        // Serializable throws UnsupportedOperationException.
        if (bundle.containsKey("classModel")) {
            Class<ClassModel> cls = ClassModel.class;
            if (Parcelable.class.isAssignableFrom(cls) || Serializable.class.isAssignableFrom(cls)) {
                // The stored value is cast without a type check, so a different type under this
                // key ends in ClassCastException rather than one of the messages below.
                ClassModel classModel = (ClassModel) bundle.get("classModel");
                if (classModel != null) {
                    if (bundle.containsKey("classSectionModel")) {
                        Class<ClassSectionModel> cls2 = ClassSectionModel.class;
                        if (Parcelable.class.isAssignableFrom(cls2) || Serializable.class.isAssignableFrom(cls2)) {
                            ClassSectionModel classSectionModel = (ClassSectionModel) bundle.get("classSectionModel");
                            if (classSectionModel != null) {
                                return new ClassStudentsFragmentArgs(classModel, classSectionModel);
                            }
                            throw new IllegalArgumentException("Argument \"classSectionModel\" is marked as non-null but was passed a null value.");
                        } else {
                            throw new UnsupportedOperationException(ClassSectionModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                        }
                    } else {
                        throw new IllegalArgumentException("Required argument \"classSectionModel\" is missing and does not have an android:defaultValue");
                    }
                } else {
                    throw new IllegalArgumentException("Argument \"classModel\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(ClassModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"classModel\" is missing and does not have an android:defaultValue");
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClassStudentsFragmentArgs)) {
            return false;
        }
        ClassStudentsFragmentArgs classStudentsFragmentArgs = (ClassStudentsFragmentArgs) obj;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal.
        if (!Intrinsics.areEqual(this.classModel, classStudentsFragmentArgs.classModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.classSectionModel, classStudentsFragmentArgs.classSectionModel)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Calls hashCode on both fields directly, so it relies on both being non-null, as
        // fromBundle ensures; the result is 31 * hash(classModel) + hash(classSectionModel).
        int hashCode = this.classModel.hashCode();
        return this.classSectionModel.hashCode() + (hashCode * 31);
    }

    public String toString() {
        return "ClassStudentsFragmentArgs(classModel=" + this.classModel + ", classSectionModel=" + this.classSectionModel + ')';
    }
}
