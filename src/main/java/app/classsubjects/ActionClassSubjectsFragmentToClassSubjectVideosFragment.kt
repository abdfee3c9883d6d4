/*
 * Describes a navigation action with a fixed resource id that takes a ClassModel and a
 * ClassSubjectModel. Its arguments getter returns a fresh Bundle on each read, with the two models
 * under the keys "classModel" and "classSubjectModel". The receiving side has to look them up with
 * those same strings.
 */
package app.classsubjects

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tech.jalviro.vsk2.R
import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectModel
import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel

data class ActionClassSubjectsFragmentToClassSubjectVideosFragment(
    val classModel: ClassModel,
    val classSubjectModel: ClassSubjectModel,
) : NavDirections {
    override val actionId: Int = R.id.action_classSubjectsFragment_to_classSubjectVideosFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // Parcelable is checked before Serializable, so a class implementing both goes in
            // through putParcelable. Since the test is on the class itself, the cast that follows
            // cannot fail for these non-null values.
            if (Parcelable::class.java.isAssignableFrom(ClassModel::class.java)) {
                putParcelable(
                    "classModel", classModel as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(ClassModel::class.java)) {
                putSerializable(
                    "classModel", classModel as Serializable
                )
            } else {
                throw UnsupportedOperationException(
                    ClassModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // Reached only once classModel has been stored. If the exception above is thrown, this
            // second model is left out of a Bundle that is never returned.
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
