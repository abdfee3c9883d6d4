/*
 * Carries the one navigation argument of the milestones screen, a ClassSubjectModel stored under
 * the key "subjectModel". fromBundle rebuilds the object from a Bundle and fails on a missing key
 * or a null value. equals, hashCode and toString all depend only on that single field.
 */
package app.classsubject.milestones;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectModel;

public final class ClassSubjectMilestonesFragmentArgs implements NavArgs {

    public final ClassSubjectModel subjectModel;

    public static final ClassSubjectMilestonesFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The Bundle is given this class's loader so that it can find the model class when it
        // reads back the stored object.
        bundle.setClassLoader(ClassSubjectMilestonesFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("subjectModel")) {
            // This test looks at the declared model class, not the stored value, so in a given
            // build it either always throws or never throws.
            if (!Parcelable.class.isAssignableFrom(ClassSubjectModel.class) && !Serializable.class.isAssignableFrom(ClassSubjectModel.class)) {
                throw new UnsupportedOperationException(ClassSubjectModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Bundle.get returns Object, so a value of some other type stored under this key fails
            // here with ClassCastException.
            ClassSubjectModel classSubjectModel = (ClassSubjectModel) bundle.get("subjectModel");
            if (classSubjectModel != null) {
                return new ClassSubjectMilestonesFragmentArgs(classSubjectModel);
            }
            throw new IllegalArgumentException("Argument \"subjectModel\" is marked as non-null but was passed a null value.");
        }
        // The key check comes before the null check, so an absent key and a key holding null end
        // in two different IllegalArgumentException messages.
        throw new IllegalArgumentException("Required argument \"subjectModel\" is missing and does not have an android:defaultValue");
    }

    public ClassSubjectMilestonesFragmentArgs(ClassSubjectModel classSubjectModel) {
        this.subjectModel = classSubjectModel;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClassSubjectMilestonesFragmentArgs)) {
            return false;
        }
        ClassSubjectMilestonesFragmentArgs classSubjectMilestonesFragmentArgs = (ClassSubjectMilestonesFragmentArgs) obj;
        // Intrinsics.areEqual accepts null on either side and otherwise calls the model's own
        // equals.
        if (!Intrinsics.areEqual(this.subjectModel, classSubjectMilestonesFragmentArgs.subjectModel)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Unlike equals, this calls hashCode on the field directly, so the field must be non-null
        // here.
        return this.subjectModel.hashCode();
    }

    @Override
    public String toString() {
        return "ClassSubjectMilestonesFragmentArgs(subjectModel=" + this.subjectModel + ")";
    }
}
