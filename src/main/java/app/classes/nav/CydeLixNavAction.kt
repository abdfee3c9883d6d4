/*
 * Describes navigation from the class view to the cydeLix fragment, carrying only the chosen class
 * model under the key classModel. Equality and hashing both rest on that model alone, so two
 * actions for equal models are interchangeable.
 */
package app.classes.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tech.jalviro.vsk2.R
import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel

class CydeLixNavAction(
    val classModel: ClassModel
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_classViewFragment_to_cydeLixFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch depends only on ClassModel's declared type, not the instance, so it is
            // fixed for all calls; if neither interface matches, reading arguments throws.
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
        if (other !is CydeLixNavAction) return false

        if (classModel != other.classModel) return false

        return true
    }

    override fun hashCode(): Int {
        // Matches equals, which compares classModel only.
        return classModel.hashCode()
    }

    override fun toString(): String {
        return "ActionClassViewFragmentToCydeLixFragment(classModel=$classModel)"
    }
}
