/*
 * Describes a navigation step to the subject textbook screen that carries a class model and a
 * subject model. The action id selects the route, and arguments packs both models into one Bundle
 * under the keys "classModel" and "classSubjectModel", which the destination must read by the same
 * names. As a data class, it compares both models for equality.
 */
package app.student.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tech.jalviro.vsk2.R
import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectModel
import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel

data class NavToSubjectTextBook(
    val classModel: ClassModel,
    val classSubjectModel: ClassSubjectModel
) : NavDirections {
    override val actionId: Int = R.id.action_zendeTraFragment2_to_classSubjectTextBookFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Each model is stored as Parcelable when its declared class allows it, and as
            // Serializable otherwise. A failure on the class model throws before the subject model
            // is checked, so no partial Bundle is returned.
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

    override fun toString(): String =
        "ActionZendeTraFragment2ToClassSubjectTextBookFragment(classModel=$classModel, classSubjectModel=$classSubjectModel)"
}
