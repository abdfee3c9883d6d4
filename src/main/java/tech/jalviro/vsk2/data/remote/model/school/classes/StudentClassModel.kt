/*
 * Extends the class record with its subjects. It parcels them as a count followed by each subject
 * in turn, so the reader can rebuild the list with List(size). It can also shrink itself to a
 * plain ClassModel and format labels for display.
 */
package tech.jalviro.vsk2.data.remote.model.school.classes

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectModel

@Keep
data class StudentClassModel(
    var id: String,
    var class_name: String? = null,
    var grade: Int = 0,
    var subjects: List<ClassSubjectModel>
) : Parcelable {

    /**
     * Builds a label such as "3 Subjects" from the list size. An empty list gives "0 Subjects".
     */
    fun getTotalSubjects() = subjects.size.toString() + " Subjects"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(class_name)
            writeInt(grade)
            // The count must come before the subjects, because createFromParcel reads it first to
            // learn how many subject entries follow.
            writeInt(subjects.size)
            subjects.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    fun getClassModel(): ClassModel {
        return ClassModel(id, class_name, grade)
    }

    /**
     * Capitalises like ClassModel.classNameFormatted but yields an empty string instead of null.
     */
    fun getClassName() = class_name?.split(" ")
        ?.joinToString(" ") { it.replaceFirstChar { char -> char.uppercase() } }
        ?: ""

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<StudentClassModel> {
        override fun createFromParcel(parcel: Parcel) = StudentClassModel(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt(),
            List(parcel.readInt()) {
                ClassSubjectModel.CREATOR.createFromParcel(parcel)
            }
        )
        override fun newArray(size: Int) = arrayOfNulls<StudentClassModel>(size)
    }
}
