/*
 * Records one quiz attempt: the correct-answer count and score as strings, an optional creation
 * resource and its QuizModel. Helpers turn these into display labels. The Parcel holds the
 * strings, a presence flag for created, then the nested objects, and createFromParcel reads them
 * back in exactly that order.
 */
package tech.jalviro.vsk2.data.remote.model.school.quiz

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import tech.jalviro.vsk2.data.remote.model.misc.CreatedResource

@Keep
data class QuizAttemptModel(
    val id: String,
    val correct_answers: String,
    val score: String,
    val created: CreatedResource? = null,
    val campaign: QuizModel,
) : Parcelable {
    fun getCorrectAnswers(): String {
        return "Correct Answers $correct_answers"
    }

    fun getScores(): String {
        return "Your score $score"
    }

    /**
     * Gives the denominator part of a score label: a quiz with 10 questions gives "/10".
     */
    fun totalQuestions():String{
        return "/${campaign.no_of_questions}"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(correct_answers)
            writeString(score)

            // A 0 or 1 marks whether created is present, since the nested object cannot be written
            // as null. createFromParcel reads this int to decide whether to read a CreatedResource
            // at all.
            if (created == null) {
                writeInt(0)
            } else {
                writeInt(1)
                created.writeToParcel(dest, flags)
            }
            campaign.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<QuizAttemptModel> {
        override fun createFromParcel(parcel: Parcel) = QuizAttemptModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else CreatedResource.CREATOR.createFromParcel(parcel),
            QuizModel.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int) = arrayOfNulls<QuizAttemptModel>(size)
    }
}
