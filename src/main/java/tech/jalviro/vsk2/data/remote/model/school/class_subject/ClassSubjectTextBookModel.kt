/*
 * Passes one textbook entry of a class subject (id, title, description, link and image) between
 * Android components as a Parcelable. The five strings go out in writeToParcel and come back in
 * TextBookModelCreator.createFromParcel purely by position, since the parcel stores no field
 * names.
 */
package tech.jalviro.vsk2.data.remote.model.school.class_subject

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ClassSubjectTextBookModel(
    val id:String,
    val textbook_title: String? = null,
    val textbook_description: String? = null,
    val textbook_link: String? = null,
    val textbook_image: String? = null,
):Parcelable {

    override fun describeContents(): Int =0

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(id)
        parcel.writeString(textbook_title)
        parcel.writeString(textbook_description)
        parcel.writeString(textbook_link)
        parcel.writeString(textbook_image)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClassSubjectTextBookModel> = TextBookModelCreator()


    }


    class TextBookModelCreator : Parcelable.Creator<ClassSubjectTextBookModel> {
        override fun createFromParcel(parcel: Parcel): ClassSubjectTextBookModel {
            // Only id is forced non-null with !!, so a null first string in the parcel throws a
            // NullPointerException here. The other four strings may come back null.
            return ClassSubjectTextBookModel(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),

            )
        }

        override fun newArray(size: Int): Array<ClassSubjectTextBookModel?> {
            return arrayOfNulls(size)
        }
    }

}
