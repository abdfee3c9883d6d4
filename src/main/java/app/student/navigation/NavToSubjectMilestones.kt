/*
 * Describes a navigation step to the subject milestones screen with one subject model as its
 * argument. actionId names the navigation action, and arguments packs the model into a Bundle
 * under the key the destination reads.
 */
package app.student.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tech.jalviro.vsk2.R
import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectModel

data class NavToSubjectMilestones(
    val subjectModel: ClassSubjectModel
) : NavDirections {
    override val actionId: Int = R.id.action_zendeTraFragment2_to_classSubjectMilestonesFragment
    /**
     * A new Bundle is built on every read. If the model class is neither Parcelable nor
     * Serializable, reading arguments throws instead of navigating without data.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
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
        "ActionZendeTraFragment2ToClassSubjectMilestonesFragment(subjectModel=$subjectModel)"
}
