/*
 * Pairs a date string with a time string and moves them across a Parcel with hand-written code.
 * writeToParcel writes date then time, and the CREATOR rebuilds the object through the Parcel
 * constructor, which reads them in that order.
 */
package tech.jalviro.vsk2.data.remote.model.attendance

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AttendanceInTimeModel(
    val date: String,
    val time: String
) : Parcelable {
    /**
     * Both fields are strings, so swapping these reads would silently exchange date and time
     * instead of failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttendanceInTimeModel> {
        override fun createFromParcel(parcel: Parcel): AttendanceInTimeModel {
            return AttendanceInTimeModel(parcel)
        }

        override fun newArray(size: Int): Array<AttendanceInTimeModel?> {
            return arrayOfNulls(size)
        }
    }
}
