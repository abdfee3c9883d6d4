/*
 * Holds the QuizModel argument a QuizQuestionFragment is opened with, in the NavArgs form used by
 * the Navigation component. fromBundle reads and validates the "quizModel" entry. equals, hashCode
 * and toString are all defined by that one value.
 */
package ti;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import tech.jalviro.vsk2.data.remote.model.school.quiz.QuizModel;

public final class QuizQuestionFragmentArgs implements NavArgs {
    public final QuizModel quizModel;


    public QuizQuestionFragmentArgs(QuizModel quizModel) {
        this.quizModel = quizModel;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which also compares only quizModel.
        return this.quizModel.hashCode();
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        } else if (!(other instanceof QuizQuestionFragmentArgs)) {
            return false;
        } else {
            QuizQuestionFragmentArgs otherArgs = (QuizQuestionFragmentArgs) other;
            // areEqual accepts nulls on either side.
            return Intrinsics.areEqual(this.quizModel, otherArgs.quizModel);
        }
    }

    @Override
    public final String toString() {
        return "QuizQuestionFragmentArgs(quizModel=" + this.quizModel + ")";
    }

    public static final QuizQuestionFragmentArgs fromBundle(Bundle bundle) {

        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The bundle needs the app's class loader to rebuild a custom Parcelable or Serializable
        // stored in it.
        bundle.setClassLoader(QuizQuestionFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("quizModel")) {
            QuizModel quizModel;
            // Types that are neither Parcelable nor Serializable cannot be stored in a Bundle, so
            // they are rejected before the read.
            if (!Parcelable.class.isAssignableFrom(QuizModel.class) && !Serializable.class.isAssignableFrom(
                    QuizModel.class)) {
                throw new UnsupportedOperationException(QuizModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // A key present with a null value is still an error; only a non-null QuizModel is
            // accepted.
            quizModel = (QuizModel) bundle.get("quizModel");
            if (quizModel == null) {
                throw new IllegalArgumentException("Argument \"quizModel\" is marked as non-null but was passed a null value.");
            }

            return new QuizQuestionFragmentArgs(quizModel);
        } else {
            // A missing key is an error because this argument has no default.
            throw new IllegalArgumentException("Required argument \"quizModel\" is missing and does not have an android:defaultValue");
        }
    }

}
