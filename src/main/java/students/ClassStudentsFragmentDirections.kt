/*
 * Builds the navigation actions that leave the class students screen: one to add a student to a
 * class, one to open a user's view at a list position. Each companion function wraps its arguments
 * in the matching action object and returns it as NavDirections.
 */
package students

import androidx.navigation.NavDirections
import presentation.classstudents.navigation.ActionClassStudentsFragmentToAddStudentFragment
import presentation.classstudents.navigation.ActionClassStudentsFragmentToUserViewFragment
import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel
import tech.jalviro.vsk2.data.remote.model.user.UserResourceModel

public class ClassStudentsFragmentDirections private constructor() {
  public companion object {
    public fun actionClassStudentsFragmentToAddStudentFragment(classModel: ClassModel?): NavDirections =
        ActionClassStudentsFragmentToAddStudentFragment(classModel)

    /**
     * position is 0 when the caller gives none.
     */
    public fun actionClassStudentsFragmentToUserViewFragment(
      userResourceModel: UserResourceModel?,
      position: Int = 0,
    ): NavDirections = ActionClassStudentsFragmentToUserViewFragment(userResourceModel, position)
  }
}
