/*
 * Holds a school class's id, name and grade, and flattens them into an Android Parcel and back.
 * writeToParcel and CREATOR.createFromParcel must use the same field order: id, name, then grade.
 */
package tech.jalviro.vsk2.data.remote.model.school.classes

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ClassModel(
    var id: String,
    var class_name: String? = null,
    var grade: Int = 0,
) : Parcelable {
    fun getInfoMap(): Map<String, String> {
        return mapOf(
            "Total Students" to "1000",
            "Total Boys" to "500",
            "Total Girls" to "500"
        )
    }


    /**
     * Capitalises the first letter of each space-separated word, so "grade five a" becomes "Grade
     * Five A". Returns null when class_name is null.
     */
    fun classNameFormatted() = class_name?.split(" ")
        ?.joinToString(" ") { it.replaceFirstChar { char -> char.uppercase() } }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(class_name)
            writeInt(grade)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ClassModel> {
        override fun createFromParcel(parcel: Parcel) = ClassModel(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt()
        )
        override fun newArray(size: Int) = arrayOfNulls<ClassModel>(size)
    }
}
