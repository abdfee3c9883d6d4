/*
 * Packages one ClassSubjectModel as the argument of a navigation action whose id is a fixed
 * resource. Each read of arguments builds a new Bundle and stores the model under "subjectModel",
 * as Parcelable or as Serializable depending on which interface its class implements.
 */
package app.classsubjects

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tech.jalviro.vsk2.R
import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectModel

data class ActionClassSubjectsFragmentToClassSubjectMilestonesFragment(
    val subjectModel: ClassSubjectModel,
) : NavDirections {
    /**
     * Declared in the body rather than the constructor, so data-class equals and hashCode compare
     * only subjectModel.
     */
    override val actionId: Int = R.id.action_classSubjectsFragment_to_classSubjectMilestonesFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(ClassSubjectModel::class.java)) {
                putParcelable(
                    "subjectModel", subjectModel as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(ClassSubjectModel::class.java)) {
                putSerializable(
                    "subjectModel", subjectModel as Serializable
                )
            } else {
                throw UnsupportedOperationException(
                    ClassSubjectModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }

        }
}
