/*
 * Holds the single required navigation argument, a ClassSubjectModel, and rebuilds it from a
 * Bundle, failing when the key is absent or maps to null. Equality and hashing depend on that
 * model alone.
 */
package app.quiz.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectModel;

/**
 * Navigation arguments of the quiz list fragment.
 */
public final class QuizListFragmentArgs implements NavArgs {
    public final ClassSubjectModel subjectModel;

    public QuizListFragmentArgs(ClassSubjectModel subjectModel) {
        this.subjectModel = subjectModel;
    }

    public static QuizListFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set first so the stored subject model can be rebuilt from the bundle with this app's
        // classes.
        bundle.setClassLoader(QuizListFragmentArgs.class.getClassLoader());
        ClassSubjectModel subjectModel;
        if (bundle.containsKey("subjectModel")) {
            // A run-time type check: if ClassSubjectModel is neither Parcelable nor Serializable,
            // the method throws before reading the value.
            if (!Parcelable.class.isAssignableFrom(ClassSubjectModel.class) && !Serializable.class.isAssignableFrom(ClassSubjectModel.class)) {
                throw new UnsupportedOperationException(ClassSubjectModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            subjectModel = (ClassSubjectModel) bundle.get("subjectModel");
            // A key that is present with a null value is rejected just like a missing key, though
            // with a different message.
            if (subjectModel == null) {
                throw new IllegalArgumentException("Argument \"subjectModel\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"subjectModel\" is missing and does not have an android:defaultValue");
        }
        return new QuizListFragmentArgs(subjectModel);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuizListFragmentArgs)) {
            return false;
        }
        QuizListFragmentArgs that = (QuizListFragmentArgs) other;
        return Intrinsics.areEqual(this.subjectModel, that.subjectModel);
    }

    @Override
    public int hashCode() {
        // Returns the model's own hash unchanged, matching equals, which compares only the model.
        return this.subjectModel.hashCode();
    }

    @Override
    public String toString() {
        return "QuizListFragmentArgs(subjectModel=" + this.subjectModel + ")";
    }
}
