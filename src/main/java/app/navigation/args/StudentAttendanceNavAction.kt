/*
 * Builds the argument Bundle for the navigation action to the student attendance screen, carrying
 * an optional class and a required section. Each model is stored as Parcelable when its type
 * implements it, otherwise as Serializable, and any other type raises
 * UnsupportedOperationException.
 */
package app.navigation.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tech.jalviro.vsk2.R
import tech.jalviro.vsk2.data.remote.model.school.ClassSectionModel
import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel

data class StudentAttendanceNavAction(
    val classModel: ClassModel?,
    val classSectionModel: ClassSectionModel
) : NavDirections {
    override val actionId: Int = R.id.action_midaNiaFragment_to_studentAttendanceFragment

    /**
     * Each read returns a new Bundle, so changes to one result do not reach later reads.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Branches are chosen from ClassModel's type alone, so a null classModel still takes
            // the Parcelable path and is stored as null.
            if (Parcelable::class.java.isAssignableFrom(ClassModel::class.java)) {
                result.putParcelable("classModel", classModel as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ClassModel::class.java)) {
                result.putSerializable("classModel", classModel as Serializable?)
            } else throw UnsupportedOperationException(ClassModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            if (Parcelable::class.java.isAssignableFrom(ClassSectionModel::class.java)) {
                result.putParcelable("classSectionModel", classSectionModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ClassSectionModel::class.java)) {
                result.putSerializable("classSectionModel", classSectionModel as Serializable)
            } else throw UnsupportedOperationException(ClassSectionModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            return result
        }

    override fun toString(): String =
        "ActionMidaNiaFragmentToStudentAttendanceFragment(classModel=$classModel, classSectionModel=$classSectionModel)"
}
