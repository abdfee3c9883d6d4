package quizevent

import org.json.JSONArray

/** What the quiz screen asks of its view model. */
sealed class QuizQuestionEvent {

    /** Load the questions of the quiz. */
    data class Fetch(val quizId: String) : QuizQuestionEvent()

    /** Send the answers ({question_id, answer} objects) given to the quiz. */
    data class Submit(val quizId: String, val answers: JSONArray) : QuizQuestionEvent()
}
