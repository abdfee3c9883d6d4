/*
 * Describes a navigation step to the subject videos screen that carries a class model and a
 * subject model. The controller follows actionId and hands the destination the Bundle from
 * arguments, where the models sit under "classModel" and "classSubjectModel".
 */
package app.student.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tech.jalviro.vsk2.R
import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectModel
import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel

data class NavToSubjectVideos(
    val classModel: ClassModel,
    val classSubjectModel: ClassSubjectModel
) : NavDirections {
    override val actionId: Int = R.id.action_zendeTraFragment2_to_classSubjectVideosFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch depends on the declared class, so for a given class it is the same on
            // every call. Parcelable is tried first, and a class that is neither makes this getter
            // throw UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(ClassModel::class.java)) {
                result.putParcelable("classModel", this.classModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ClassModel::class.java)) {
                result.putSerializable("classModel", this.classModel as Serializable)
            } else {
                throw UnsupportedOperationException(ClassModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(ClassSubjectModel::class.java)) {
                result.putParcelable("classSubjectModel", this.classSubjectModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ClassSubjectModel::class.java)) {
                result.putSerializable("classSubjectModel", this.classSubjectModel as Serializable)
            } else {
                throw UnsupportedOperationException(ClassSubjectModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Replaces the data class default, so the printed name is the action's rather than this
     * class's, followed by both models.
     */
    override fun toString(): String =
        "ActionZendeTraFragment2ToClassSubjectVideosFragment(classModel=$classModel, classSubjectModel=$classSubjectModel)"
}
