/*
 * Holds a student's profile strings and parcels them as seven nullable strings in declaration
 * order, which createFromParcel reads back in the same order.
 */
package tech.jalviro.vsk2.data.remote.model.school.class_student

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class StudentModel(
    val name: String? = null,
    val email: String? = null,
    val role: String? = null,
    val gender: String? = null,
    val dob: String? = null,
    val phone: String? = null,
    val school_code: String? = null
) : Parcelable {

    /**
     * ClassStudentModel calls this inside its own Parcel, so adding or reordering fields here
     * changes that layout too.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(email)
        out.writeString(role)
        out.writeString(gender)
        out.writeString(dob)
        out.writeString(phone)
        out.writeString(school_code)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StudentModel> {
        /**
         * No read uses !!, so any field can come back null without failing.
         */
        override fun createFromParcel(parcel: Parcel): StudentModel {
            return StudentModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StudentModel?> {
            return arrayOfNulls(size)
        }
    }
}
