/*
 * Carries the one required quiz model argument of the quiz attempts screen. The model is read out
 * of a navigation Bundle, and argument sets are compared by that model.
 */
package quiz.attempts;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;


import tech.jalviro.vsk2.data.remote.model.school.quiz.QuizModel;

public final class QuizAttemptsFragmentArgs implements NavArgs {
    public final QuizModel quizModel;

    public QuizAttemptsFragmentArgs(QuizModel quizModel) {
        this.quizModel = quizModel;
    }

    public static final QuizAttemptsFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader so the Bundle can unparcel a QuizModel stored in it.
        bundle.setClassLoader(QuizAttemptsFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("quizModel")) {
            throw new IllegalArgumentException("Required argument \"quizModel\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(QuizModel.class) || Serializable.class.isAssignableFrom(QuizModel.class)) {
            QuizModel quizModel = (QuizModel) bundle.get("quizModel");
            if (quizModel != null) {
                return new QuizAttemptsFragmentArgs(quizModel);
            }
            // A key that is present but mapped to null is rejected, so every instance built by
            // fromBundle holds a model.
            throw new IllegalArgumentException("Argument \"quizModel\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(QuizModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    @Override
    public final int hashCode() {
        return this.quizModel.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizAttemptsFragmentArgs)) {
            return false;
        }
        // Two argument sets are equal when their quiz models are equal under QuizModel's own
        // equals.
        return Intrinsics.areEqual(this.quizModel, ((QuizAttemptsFragmentArgs) obj).quizModel);
    }

    @Override
    public final String toString() {
        return "QuizAttemptsFragmentArgs(quizModel=" + this.quizModel + ')';
    }
}
