/*
 * Describes the navigation action from the school class screen to the class view screen, carrying
 * a class model and an optional title. The navigation library reads actionId to find the
 * destination and arguments to build the Bundle that screen receives.
 */
package app.school.classes

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import tech.jalviro.vsk2.R
import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel
import java.io.Serializable

public data class ActionSchoolClassFragmentToClassViewFragment(
    public val title: String?,
    public val classModel: ClassModel,
) : NavDirections {
  public override val actionId: Int = R.id.action_schoolClassFragment_to_classViewFragment

  public override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      // Checks the model's class at runtime and prefers Parcelable over Serializable; if it
      // implements neither, reading arguments throws.
      if (Parcelable::class.java.isAssignableFrom(ClassModel::class.java)) {
        result.putParcelable("classModel", this.classModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ClassModel::class.java)) {
        result.putSerializable("classModel", this.classModel as Serializable)
      } else {
        throw UnsupportedOperationException(ClassModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("title", this.title)
      return result
    }

  public override fun toString(): String =
      "ActionSchoolClassFragmentToClassViewFragment(classModel=$classModel, title=$title)"

  /**
   * Combines both fields; a null title hashes to 0, so a model hashing to 2 with no title gives
   * 62.
   */
  public override fun hashCode(): Int = classModel.hashCode() * 31 + title.hashCode()
}
