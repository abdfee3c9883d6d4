package tech.jalviro.vsk2.data.remote.model.school.quiz

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

/** A question of a quiz with up to four options; selectedOption is the id of the option picked. */
@Keep
@Parcelize
data class QuizQuestionModel(
    val id: String = "",
    val title: String? = null,
    val option_1: String? = null,
    val option_2: String? = null,
    val option_3: String? = null,
    val option_4: String? = null,
    var options: List<QuizAnswerModel> = emptyList(),
    var selectedOption: String? = null,
) : Parcelable {

    /** Fills options from the option fields the question has, each identified by its field name. */
    fun buildOptions() {
        options = listOf("option_1" to option_1, "option_2" to option_2, "option_3" to option_3, "option_4" to option_4)
            .filter { it.second != null }
            .map { QuizAnswerModel(it.first, it.second) }
    }

    /** The position of the selected option, or -1 when none is selected. */
    fun findSelectedOptionIndex() = options.indexOfFirst { it.id == selectedOption }

    fun toAnswerJson(): JSONObject = JSONObject().put("question_id", id).put("answer", selectedOption)
}
