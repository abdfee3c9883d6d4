/*
 * Typed navigation arguments for the student attendance screen: a class and a section, both
 * required and non-null. fromBundle checks the class first and then the section, each in three
 * steps: the key is present, the type can be stored in a bundle, and the value is non-null.
 */
package attendance2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import tech.jalviro.vsk2.data.remote.model.school.ClassSectionModel;
import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel;

public final class StudentAttendanceFragmentArgs implements NavArgs {
    public final ClassModel classModel;
    public final ClassSectionModel classSectionModel;

    public StudentAttendanceFragmentArgs(ClassModel classModel, ClassSectionModel classSectionModel) {
        this.classModel = classModel;
        this.classSectionModel = classSectionModel;
    }

    public static final StudentAttendanceFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Needed so the bundle can unparcel the app's model classes when they are read.
        bundle.setClassLoader(StudentAttendanceFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("classModel")) {
            throw new IllegalArgumentException("Required argument \"classModel\" is missing and does not have an android:defaultValue");
        }
        // Checked by reflection on the class itself rather than the value, so if the model is
        // neither Parcelable nor Serializable it fails the same way on every call.
        if (!Parcelable.class.isAssignableFrom(ClassModel.class) && !Serializable.class.isAssignableFrom(ClassModel.class)) {
            throw new UnsupportedOperationException(ClassModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // bundle.get returns Object, hence the cast; a key stored with null passes the presence
        // check and is caught just below.
        ClassModel classModel = (ClassModel) bundle.get("classModel");
        if (classModel == null) {
            throw new IllegalArgumentException("Argument \"classModel\" is marked as non-null but was passed a null value.");
        }
        // Example: a bundle with only classModel passes the class checks and then throws here for
        // the missing section.
        if (!bundle.containsKey("classSectionModel")) {
            throw new IllegalArgumentException("Required argument \"classSectionModel\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(ClassSectionModel.class) && !Serializable.class.isAssignableFrom(ClassSectionModel.class)) {
            throw new UnsupportedOperationException(ClassSectionModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        ClassSectionModel classSectionModel = (ClassSectionModel) bundle.get("classSectionModel");
        if (classSectionModel == null) {
            throw new IllegalArgumentException("Argument \"classSectionModel\" is marked as non-null but was passed a null value.");
        }
        return new StudentAttendanceFragmentArgs(classModel, classSectionModel);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StudentAttendanceFragmentArgs)) {
            return false;
        }
        StudentAttendanceFragmentArgs args = (StudentAttendanceFragmentArgs) object;
        // areEqual treats two nulls as equal and otherwise defers to the models' equals.
        if (!Intrinsics.areEqual(classModel, args.classModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(classSectionModel, args.classSectionModel)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The result is 31 times the class hash plus the section hash; with hashes 2 and 5 that is
        // 62 + 5 = 67.
        return classSectionModel.hashCode() + (classModel.hashCode() * 31);
    }

    public final String toString() {
        return "StudentAttendanceFragmentArgs(classModel=" + classModel + ", classSectionModel=" + classSectionModel + ')';
    }
}
