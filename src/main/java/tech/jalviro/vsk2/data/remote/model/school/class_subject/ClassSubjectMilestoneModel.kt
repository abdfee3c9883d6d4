/*
 * Holds one milestone of a class subject and passes it between Android components as a Parcelable.
 * writeToParcel and MilestoneModelCreator.createFromParcel match fields only by position, so the
 * four strings and three flags must keep the same order in both. statusColor derives a color
 * resource from status and isActive.
 */
package tech.jalviro.vsk2.data.remote.model.school.class_subject

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.Keep
import tech.jalviro.vsk2.R

@Keep
data class ClassSubjectMilestoneModel(
    val id: String = "",
    val milestone_title: String? = null,
    val status: String? = null,
    val date: String = "",
    var showTail: Boolean = true,
    var showCompleteBtn:Boolean=false,
    var isActive:Boolean=false
):Parcelable {

    @get:ColorRes
    val statusColor:Int get() {
        // A null status counts as pending, so only "completed" in any letter case gives green.
        // Otherwise an active milestone gets amber and any other gets slate. For example, status
        // "Completed" with isActive true still gives green_400.
        return if ((status?:"pending").equals("completed", ignoreCase = true)) R.color.green_400
        else if (isActive) R.color.amber_400
        else R.color.slate_400
    }

    override fun describeContents(): Int =0

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(id)
        parcel.writeString(milestone_title)
        parcel.writeString(status)
        parcel.writeString(date)
        // Each flag is stored as 1 or 0, and createFromParcel reads any nonzero int back as true.
        parcel.writeInt(if (showTail) 1 else 0)
        parcel.writeInt(if (showCompleteBtn) 1 else 0)
        parcel.writeInt(if (isActive) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClassSubjectMilestoneModel> = MilestoneModelCreator()


    }


    class MilestoneModelCreator : Parcelable.Creator<ClassSubjectMilestoneModel> {
        override fun createFromParcel(parcel: Parcel): ClassSubjectMilestoneModel {
            return ClassSubjectMilestoneModel(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0

            )
        }

        override fun newArray(size: Int): Array<ClassSubjectMilestoneModel?> {
            return arrayOfNulls(size)
        }
    }
}
