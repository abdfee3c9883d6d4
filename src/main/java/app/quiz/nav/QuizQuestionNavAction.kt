/*
 * Describes navigation from the quiz list to the quiz question screen with the selected quiz model
 * as its only argument, stored under quizModel. Two actions are equal, and hash alike, exactly
 * when their models are equal.
 */
package app.quiz.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tech.jalviro.vsk2.R
import tech.jalviro.vsk2.data.remote.model.school.quiz.QuizModel

class QuizQuestionNavAction(
    val quizModel: QuizModel
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_quizListFragment_to_quizQuestionFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried first, so a model implementing both interfaces is stored as a
            // Parcelable; the check reads the class, so the outcome is the same on every call.
            if (Parcelable::class.java.isAssignableFrom(QuizModel::class.java)) {
                result.putParcelable("quizModel", this.quizModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(QuizModel::class.java)) {
                result.putSerializable("quizModel", this.quizModel as Serializable)
            } else {
                throw UnsupportedOperationException(QuizModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuizQuestionNavAction) return false

        if (quizModel != other.quizModel) return false

        return true
    }

    override fun hashCode(): Int {
        return quizModel.hashCode()
    }

    override fun toString(): String {
        return "ActionQuizListFragmentToQuizQuestionFragment(quizModel=$quizModel)"
    }
}
