/*
 * Describes a navigation step to the quiz list screen that carries one subject model. A navigation
 * controller reads actionId to pick the route and reads arguments to get the data for the
 * destination.
 */
package app.student.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tech.jalviro.vsk2.R
import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectModel

data class NavToQuizList(
    val subjectModel: ClassSubjectModel
) : NavDirections {
    override val actionId: Int = R.id.action_zendeTraFragment2_to_quizListFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check looks at the declared model class, not the instance, so the same branch
            // runs on every read. If the class is both Parcelable and Serializable, Parcelable
            // wins.
            if (Parcelable::class.java.isAssignableFrom(ClassSubjectModel::class.java)) {
                result.putParcelable("subjectModel", this.subjectModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ClassSubjectModel::class.java)) {
                result.putSerializable("subjectModel", this.subjectModel as Serializable)
            } else {
                throw UnsupportedOperationException(ClassSubjectModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String =
        "ActionZendeTraFragment2ToQuizListFragment(subjectModel=$subjectModel)"
}
