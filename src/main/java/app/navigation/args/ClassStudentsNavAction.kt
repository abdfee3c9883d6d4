/*
 * Packs a class and its section into the argument Bundle for the navigation action that opens the
 * class students screen. The arguments getter chooses Parcelable or Serializable storage for each
 * model type and throws if neither applies.
 */
package app.navigation.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tech.jalviro.vsk2.R
import tech.jalviro.vsk2.data.remote.model.school.ClassSectionModel
import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel

data class ClassStudentsNavAction(
    val classModel: ClassModel?,
    val classSectionModel: ClassSectionModel
) : NavDirections {
    override val actionId: Int = R.id.action_midaNiaFragment_to_classStudentsFragment

    /**
     * A new Bundle is built on every read, holding the keys "classModel" and "classSectionModel".
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check looks at the declared class, not the instance, so every call takes the
            // same branch; Parcelable wins when a type implements both.
            if (Parcelable::class.java.isAssignableFrom(ClassModel::class.java)) {
                // A null classModel is stored as a null value under its key; classSectionModel is
                // non-nullable, so its cast has no nullable type.
                result.putParcelable("classModel", classModel as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ClassModel::class.java)) {
                result.putSerializable("classModel", classModel as Serializable?)
            } else throw UnsupportedOperationException(ClassModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            if (Parcelable::class.java.isAssignableFrom(ClassSectionModel::class.java)) {
                result.putParcelable("classSectionModel", classSectionModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ClassSectionModel::class.java)) {
                result.putSerializable("classSectionModel", classSectionModel as Serializable)
            } else {
                throw UnsupportedOperationException(ClassSectionModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String =
        "ActionMidaNiaFragmentToClassStudentsFragment(classModel=$classModel, classSectionModel=$classSectionModel)"
}
