/*
 * Holds a single URL string and passes it between Android components as a Parcelable:
 * writeToParcel writes the url, and the CREATOR rebuilds the object through the Parcel
 * constructor.
 */
package tech.jalviro.vsk2.data.local.model.web_view

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class WebViewModel(
    val url: String
) : Parcelable {
    /**
     * Throws if the parcel holds a null string at this position, since the URL cannot be null.
     */
    constructor(source: Parcel) : this(
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebViewModel> =
            object : Parcelable.Creator<WebViewModel> {
                override fun createFromParcel(source: Parcel): WebViewModel =
                    WebViewModel(source)

                override fun newArray(size: Int): Array<WebViewModel?> =
                    arrayOfNulls(size)
            }
    }
}
