/*
 * Passes one video entry of a class subject between Android components as a Parcelable, with the
 * same field layout as the textbook model. writeToParcel and VideoModelCreator.createFromParcel
 * must keep the five strings in the same order, because they are matched only by position.
 */
package tech.jalviro.vsk2.data.remote.model.school.class_subject

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ClassSubjectVideoModel(
    val id:String,
    val video_title: String? = null,
    val video_description: String? = null,
    val video_link: String? = null,
    val video_image: String? = null,
):Parcelable {

    override fun describeContents(): Int =0

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(id)
        parcel.writeString(video_title)
        parcel.writeString(video_description)
        parcel.writeString(video_link)
        parcel.writeString(video_image)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClassSubjectVideoModel> = VideoModelCreator()


    }


    class VideoModelCreator : Parcelable.Creator<ClassSubjectVideoModel> {
        override fun createFromParcel(parcel: Parcel): ClassSubjectVideoModel {
            // Reads in write order. id goes through !! because the constructor needs a non-null
            // String, and a null there throws a NullPointerException.
            return ClassSubjectVideoModel(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),

            )
        }

        override fun newArray(size: Int): Array<ClassSubjectVideoModel?> {
            return arrayOfNulls(size)
        }
    }
}
