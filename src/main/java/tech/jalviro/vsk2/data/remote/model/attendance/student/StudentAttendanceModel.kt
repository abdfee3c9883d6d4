/*
 * Holds one student's attendance entry and parcels it by hand: writeToParcel writes id, status, an
 * optional date and dateNumber, and ParcelCreator reads them back in that same order, so both
 * sides must change together. statusColor maps the status text to a color resource.
 */
package tech.jalviro.vsk2.data.remote.model.attendance.student

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.ColorRes
import androidx.annotation.Keep

import tech.jalviro.vsk2.R
import tech.jalviro.vsk2.data.remote.model.attendance.AttendanceDateModel

@Keep
data class StudentAttendanceModel(
    val id: String= "",
    val status: String= "",
    val date: AttendanceDateModel?= null,
    var dateNumber: Int
): Parcelable {
    /**
     * Only the exact lowercase strings "absent", "present" and "leave" get a color; any other
     * status, including the empty default, falls back to transparent.
     */
    val statusColor: Int @ColorRes get() = when(status){
        "absent" -> R.color.amber_400
        "present" -> R.color.green_400
        "leave" -> R.color.red_400
        else -> R.color.transparent
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(status)
        // A 0 or 1 flag comes before date so the reader knows whether a date body follows.
        if(date == null) writeInt(0) else {
            writeInt(1)
            date.writeToParcel(this, flags)
        }

        writeInt(dateNumber)
    }

    class ParcelCreator: Parcelable.Creator<StudentAttendanceModel> {
        override fun createFromParcel(source: Parcel): StudentAttendanceModel = with(source) {
            return StudentAttendanceModel(
                readString()!!,
                readString()!!,
                if(readInt() == 0) null else AttendanceDateModel.CREATOR.createFromParcel(this),
                readInt()
            )
        }

        override fun newArray(size: Int): Array<out StudentAttendanceModel?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StudentAttendanceModel> = ParcelCreator()
    }
}
