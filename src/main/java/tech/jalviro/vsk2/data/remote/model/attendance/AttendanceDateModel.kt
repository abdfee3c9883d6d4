/*
 * Holds a day number and two date strings, with hand-written Parcelable code. writeToParcel writes
 * day, date and formatted in that order, and the Parcel constructor, reached through the companion
 * CREATOR, reads them back in the same order.
 */
package tech.jalviro.vsk2.data.remote.model.attendance

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AttendanceDateModel(
    val day: Int = 0,
    val date: String = "",
    val formatted: String = ""
) : Parcelable {
    /**
     * The reads must follow the write order in writeToParcel exactly; a null string in either
     * position throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(day)
        parcel.writeString(date)
        parcel.writeString(formatted)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttendanceDateModel> {
        override fun createFromParcel(parcel: Parcel): AttendanceDateModel {
            return AttendanceDateModel(parcel)
        }

        override fun newArray(size: Int): Array<AttendanceDateModel?> {
            return arrayOfNulls(size)
        }
    }
}
