/*
 * Bundles an in-time entry, latitude and longitude kept as strings, and a CreatedResource into one
 * Parcelable. writeToParcel writes the nested objects inline by calling their own writeToParcel.
 * The Parcel constructor rebuilds them by calling each nested CREATOR at the matching position.
 */
package tech.jalviro.vsk2.data.remote.model.attendance

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import tech.jalviro.vsk2.data.remote.model.misc.CreatedResource

@Keep
data class TeacherAttendanceModel(
    val in_time: AttendanceInTimeModel,
    val latitude: String,
    val longitude: String,
    val created: CreatedResource
) : Parcelable {
    /**
     * The read order must match the four writes in writeToParcel exactly. The nested creators read
     * their fields straight from the stream, and no class marker is written before them.
     */
    constructor(parcel: Parcel) : this(
        AttendanceInTimeModel.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        CreatedResource.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        in_time.writeToParcel(parcel, flags)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        created.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TeacherAttendanceModel> {
        override fun createFromParcel(parcel: Parcel): TeacherAttendanceModel {
            return TeacherAttendanceModel(parcel)
        }

        override fun newArray(size: Int): Array<TeacherAttendanceModel?> {
            return arrayOfNulls(size)
        }
    }
}
