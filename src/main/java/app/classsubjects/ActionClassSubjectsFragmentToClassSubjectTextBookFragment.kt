/*
 * Carries a ClassModel and a ClassSubjectModel as the arguments of one navigation action with a
 * fixed resource id. Reading arguments builds a new Bundle every time and fills it in a set order,
 * classModel first and then classSubjectModel. Each goes under its own key, stored as Parcelable
 * or Serializable according to its class.
 */
package app.classsubjects

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tech.jalviro.vsk2.R
import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectModel
import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel

data class ActionClassSubjectsFragmentToClassSubjectTextBookFragment(
    val classModel: ClassModel,
    val classSubjectModel: ClassSubjectModel,
) : NavDirections {
    override val actionId: Int = R.id.action_classSubjectsFragment_to_classSubjectTextBookFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // The test is on the declared class, not the instance, so the same branch is taken on
            // every read. Parcelable wins when a class implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(ClassModel::class.java)) {
                putParcelable(
                    "classModel", classModel as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(ClassModel::class.java)) {
                putSerializable(
                    "classModel", classModel as Serializable
                )
            } else {
                // Thrown from the arguments getter, so a model type with neither interface fails
                // only when the Bundle is read, and classSubjectModel is never added.
                throw UnsupportedOperationException(
                    ClassModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            if (Parcelable::class.java.isAssignableFrom(ClassSubjectModel::class.java)) {
                putParcelable(
                    "classSubjectModel", classSubjectModel as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(ClassSubjectModel::class.java)) {
                putSerializable(
                    "classSubjectModel", classSubjectModel as Serializable
                )
            } else {
                throw UnsupportedOperationException(
                    ClassSubjectModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }

        }
}
