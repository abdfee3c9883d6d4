package tech.jalviro.vsk2.data.remote.model.misc

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.JsonElement as l_2

/**
 * The default message applies only when omitted; an explicit null stays null through the parcel.
 */
@Keep
data class ErrorResponse(
    val status: Int,
    val message: String? = "Something went wrong ! Please try again after sometime.",
    val errors: l_2?= null
    ): Parcelable {
    override fun describeContents(): Int = 0

    /**
     * writeValue records the value's type, so a null errors round-trips.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(status)
        writeString(message)
        writeValue(errors)
    }

    class ParcelCreator: Parcelable.Creator<ErrorResponse> {
        /**
         * readValue needs this class's loader to rebuild errors before the cast.
         */
        override fun createFromParcel(source: Parcel): ErrorResponse = with(source) {
            return ErrorResponse(
                readInt(),
                readString(),
                readValue(ErrorResponse::class.java.classLoader) as l_2?
            )
        }

        override fun newArray(size: Int): Array<out ErrorResponse?> = arrayOfNulls(size)

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ErrorResponse> = ParcelCreator()
    }
}
