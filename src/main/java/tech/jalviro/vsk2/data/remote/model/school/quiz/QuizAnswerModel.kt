/*
 * Holds one quiz answer option with its id, text and selected flag, and parcels them in that
 * order. The Parcel carries the flag as an int: 1 for selected, 0 otherwise.
 */
package tech.jalviro.vsk2.data.remote.model.school.quiz

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class QuizAnswerModel(
    val id: String,
    val value: String?,
    var isSelected: Boolean = false,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(value)
            writeInt(if (isSelected) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<QuizAnswerModel> {
        override fun createFromParcel(parcel: Parcel) = QuizAnswerModel(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt() != 0
        )
        override fun newArray(size: Int) = arrayOfNulls<QuizAnswerModel>(size)
    }
}
