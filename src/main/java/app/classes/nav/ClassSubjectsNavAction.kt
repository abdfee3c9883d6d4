/*
 * Describes navigation from the class view to the class subjects screen, carrying a fixed title
 * and the chosen class model in the arguments bundle. The navigation controller reads actionId and
 * arguments, and equals and hashCode make two instances with equal models count as the same
 * request.
 */
package app.classes.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tech.jalviro.vsk2.R
import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel

class ClassSubjectsNavAction(
    val classModel: ClassModel
) : NavDirections {
    /**
     * Identical for every instance, so equality in practice rests on classModel alone.
     */
    val title = "Subjects"

    override val actionId: Int
        get() = R.id.action_classViewFragment_to_classSubjectsFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("title", this.title)
            if (Parcelable::class.java.isAssignableFrom(ClassModel::class.java)) {
                result.putParcelable("classModel", this.classModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ClassModel::class.java)) {
                result.putSerializable("classModel", this.classModel as Serializable)
            } else {
                throw UnsupportedOperationException(ClassModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClassSubjectsNavAction) return false

        if (title != other.title) return false
        if (classModel != other.classModel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // Gives 31·h + m for title hash h and model hash m, wrapping silently on Int overflow.
        result = 31 * result + classModel.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionClassViewFragmentToClassSubjectsFragment(title=$title, classModel=$classModel)"
    }
}
