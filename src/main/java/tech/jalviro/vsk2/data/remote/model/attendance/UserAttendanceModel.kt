/*
 * Holds one attendance record for a user; the Parcelize plugin generates its Parcelable code from
 * the constructor properties.
 */
package tech.jalviro.vsk2.data.remote.model.attendance

import android.os.Parcelable

import androidx.annotation.ColorRes
import androidx.annotation.Keep

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import tech.jalviro.vsk2.R

@Keep
@Parcelize
data class UserAttendanceModel(
    val id: String = "",
    val status: String = "",
    val date: AttendanceDateModel? = null,
    var dateNumber: Int
) : Parcelable {
    /**
     * Recomputed from status on every read and left out of the parcel; any status other than the
     * three listed gives transparent.
     */
    @IgnoredOnParcel
    val statusColor: Int
        @ColorRes
        get() = when (status) {
            "present" -> R.color.green_400
            "absent" -> R.color.amber_400
            "leave" -> R.color.red_400
            else -> R.color.transparent
        }
}
