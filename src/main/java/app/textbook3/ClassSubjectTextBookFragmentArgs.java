/*
 * Carries the two required navigation arguments of ClassSubjectTextBookFragment. fromBundle reads
 * classModel and then classSubjectModel, throwing on a missing key, a null value or a model type
 * that is neither Parcelable nor Serializable. Because classModel is checked first, a bundle
 * missing both keys reports classModel. equals, hashCode and toString treat the pair by value.
 */
package app.textbook3;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectModel;
import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel;

public final class ClassSubjectTextBookFragmentArgs implements NavArgs {
    public final ClassModel classModel;
    public final ClassSubjectModel classSubjectModel;

    public ClassSubjectTextBookFragmentArgs(ClassModel classModel,
            ClassSubjectModel classSubjectModel) {
        this.classModel = classModel;
        this.classSubjectModel = classSubjectModel;
    }

    public static final ClassSubjectTextBookFragmentArgs fromBundle(Bundle bundle) {
        // The class loader must be set before any read, or unparcelling the app's model classes
        // from the bundle can fail.
        bundle.setClassLoader(ClassSubjectTextBookFragmentArgs.class.getClassLoader());
        ClassModel classModel;
        if (bundle.containsKey("classModel")) {
            // The type check depends only on the class, so it gives the same answer for every
            // bundle.
            if (Parcelable.class.isAssignableFrom(ClassModel.class)
                    || Serializable.class.isAssignableFrom(ClassModel.class)) {
                // A value of another type under this key throws ClassCastException here.
                classModel = (ClassModel) bundle.get("classModel");
            } else {
                throw new UnsupportedOperationException(ClassModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (classModel == null) {
                throw new IllegalArgumentException("Argument \"classModel\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"classModel\" is missing and does not have an android:defaultValue");
        }
        ClassSubjectModel classSubjectModel;
        // Runs the same three checks as for classModel, with messages naming classSubjectModel.
        if (bundle.containsKey("classSubjectModel")) {
            if (Parcelable.class.isAssignableFrom(ClassSubjectModel.class)
                    || Serializable.class.isAssignableFrom(ClassSubjectModel.class)) {
                classSubjectModel = (ClassSubjectModel) bundle.get("classSubjectModel");
            } else {
                throw new UnsupportedOperationException(ClassSubjectModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (classSubjectModel == null) {
                throw new IllegalArgumentException("Argument \"classSubjectModel\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"classSubjectModel\" is missing and does not have an android:defaultValue");
        }
        return new ClassSubjectTextBookFragmentArgs(classModel, classSubjectModel);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ClassSubjectTextBookFragmentArgs that = (ClassSubjectTextBookFragmentArgs) object;
        // The field comparison is null-safe, so two instances built directly with null fields
        // compare equal.
        if (classModel != null ? !classModel.equals(that.classModel) : that.classModel != null) {
            return false;
        }
        if (classSubjectModel != null ? !classSubjectModel.equals(that.classSubjectModel) : that.classSubjectModel != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced, relying on the non-null values fromBundle guarantees; for
        // example, hashes 2 and 5 give 31 × 2 + 5 = 67.
        int result = classModel.hashCode();
        result = 31 * result + classSubjectModel.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ClassSubjectTextBookFragmentArgs("
                + "classModel=" + classModel
                + ", classSubjectModel=" + classSubjectModel
                + ")";
    }
}
