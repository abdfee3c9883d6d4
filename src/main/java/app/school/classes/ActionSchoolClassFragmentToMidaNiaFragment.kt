/*
 * Describes the navigation action from the school class screen to the MidaNia screen. It passes a
 * class model, an optional title and a required from string as Bundle arguments, each under its
 * own name.
 */
package app.school.classes

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import tech.jalviro.vsk2.R
import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel
import java.io.Serializable

public data class ActionSchoolClassFragmentToMidaNiaFragment(
    public val classModel: ClassModel,
    public val title: String?,
    public val from: String,
) : NavDirections {
  public override val actionId: Int = R.id.action_schoolClassFragment_to_midaNiaFragment

  public override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      // Stores the model as Parcelable when its class allows it, otherwise as Serializable, and
      // throws when arguments is read if the class is neither.
      if (Parcelable::class.java.isAssignableFrom(ClassModel::class.java)) {
        result.putParcelable("classModel", this.classModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ClassModel::class.java)) {
        result.putSerializable("classModel", this.classModel as Serializable)
      } else {
        throw UnsupportedOperationException(ClassModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("title", this.title)
      result.putString("from", this.from)
      return result
    }
}
