/*
 * Holds an error reply made of a status code, a message with a default text, and an optional Gson
 * JSON tree of errors. Status and message are parcelled directly and errors as JSON text, and
 * ParcelCreator reads all three back in the written order.
 */
package tech.jalviro.vsk2.data.remote.model.misc

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.JsonElement as l_2
import com.google.gson.JsonParser

@Keep
data class ErrorResponse(
    val status: Int,
    val message: String? = "Something went wrong ! Please try again after sometime.",
    val errors: l_2?= null
    ): Parcelable {
    override fun describeContents(): Int = 0

    /**
     * errors goes as its JSON text (a JsonElement is not parcelable); a null errors round-trips.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(status)
        // A null message reads back as null rather than the default text, because the constructor
        // is given the read value explicitly.
        writeString(message)
        writeString(errors?.toString())
    }

    class ParcelCreator: Parcelable.Creator<ErrorResponse> {
        /**
         * errors is parsed back from its JSON text.
         */
        override fun createFromParcel(source: Parcel): ErrorResponse = with(source) {
            return ErrorResponse(
                readInt(),
                readString(),
                readString()?.let(JsonParser::parseString)
            )
        }

        override fun newArray(size: Int): Array<out ErrorResponse?> = arrayOfNulls(size)

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ErrorResponse> = ParcelCreator()
    }
}
