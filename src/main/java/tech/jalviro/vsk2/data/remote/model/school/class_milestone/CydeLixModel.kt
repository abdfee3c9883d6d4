/*
 * Holds one milestone entry with its display flags and flattens it into a Parcel and back.
 * writeToParcel and CREATOR.createFromParcel must agree on field order: four strings, then three
 * booleans as ints. getStatusColor returns green for a status of completed in any letter case,
 * otherwise amber when isActive, else slate; for example, a null status with isActive true gives
 * amber.
 */
package tech.jalviro.vsk2.data.remote.model.school.class_milestone

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import tech.jalviro.vsk2.R

@Keep
data class CydeLixModel(
    val id: String = "",
    val milestone_title: String? = null,
    val status: String? = null,
    val date: String = "",
    var showTail: Boolean = true,
    var showCompleteBtn: Boolean = false,
    var isActive: Boolean = false
) : Parcelable {

    // A missing status counts as "pending"
    fun getStatusColor() = if ((status ?: "pending").equals("completed", ignoreCase = true)) R.color.green_400 else if (isActive) R.color.amber_400 else R.color.slate_400

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(milestone_title)
        out.writeString(status)
        out.writeString(date)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        out.writeInt(if (showTail) 1 else 0)
        out.writeInt(if (showCompleteBtn) 1 else 0)
        out.writeInt(if (isActive) 1 else 0)
    }

    override fun describeContents(): Int = 0
    companion object CREATOR : Parcelable.Creator<CydeLixModel> {
        /**
         * id and date are written from non-null values, so the !! on their reads holds for Parcels
         * written by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): CydeLixModel {
            return CydeLixModel(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CydeLixModel?> {
            return arrayOfNulls(size)
        }
    }
}
