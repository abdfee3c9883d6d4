/*
 * Holds a quiz's id, name, question count, end date and duration, and writes them into a Parcel so
 * the quiz can be passed between screens. writeToParcel and createFromParcel must keep the same
 * order: string, string, int, string, string.
 */
package tech.jalviro.vsk2.data.remote.model.school.quiz

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/** A quiz ("campaign") of a subject. */
@Keep
data class QuizModel(
    val id: String = "",
    val name: String? = null,
    val no_of_questions: Int = 0,
    val end_date: String? = null,
    val duration: String? = null,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(name)
            writeInt(no_of_questions)
            writeString(end_date)
            writeString(duration)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<QuizModel> {
        /**
         * id is non-null, so writeString always wrote a value for it and the !! holds for parcels
         * this class wrote.
         */
        override fun createFromParcel(parcel: Parcel) = QuizModel(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<QuizModel>(size)
    }
}
