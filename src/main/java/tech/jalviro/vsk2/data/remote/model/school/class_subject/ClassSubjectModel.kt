/*
 * Passes a class subject's id, name, code and formatted label between Android components as a
 * Parcelable. writeToParcel and SubjectModelCreator.createFromParcel match the four strings purely
 * by position, so any field added or reordered must change in both.
 */
package tech.jalviro.vsk2.data.remote.model.school.class_subject

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ClassSubjectModel(
    val id:String,
    val subject_name: String? = null,
    val subject_code: String? = null,
    val subject_formatted: String? = null,
):Parcelable {

    override fun describeContents(): Int =0

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(id)
        parcel.writeString(subject_name)
        parcel.writeString(subject_code)
        parcel.writeString(subject_formatted)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClassSubjectModel> = SubjectModelCreator()


    }


    class SubjectModelCreator : Parcelable.Creator<ClassSubjectModel> {
        override fun createFromParcel(parcel: Parcel): ClassSubjectModel {
            // Reads in the order writeToParcel wrote. Only id goes through !!, because its
            // constructor type is a non-null String, while the other three may come back null.
            return ClassSubjectModel(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),

            )
        }

        override fun newArray(size: Int): Array<ClassSubjectModel?> {
            return arrayOfNulls(size)
        }
    }

}
