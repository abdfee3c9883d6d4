/*
 * Holds three optional strings and parcels them in the fixed order human, date, formatted, which
 * ParcelCreator reads back in that same order.
 */
package tech.jalviro.vsk2.data.remote.model.misc

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CreatedResource(
    val human: String?= null,
    val date: String?= null,
    val formatted: String?= null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(human)
        writeString(date)
        writeString(formatted)
    }

    class ParcelCreator: Parcelable.Creator<CreatedResource> {
        override fun createFromParcel(source: Parcel): CreatedResource = with(source) {
            return CreatedResource(
                readString(),
                readString(),
                readString(),
            )
        }

        override fun newArray(size: Int): Array<out CreatedResource?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreatedResource> = ParcelCreator()
    }
}
