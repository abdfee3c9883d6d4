/*
 * Sends a quiz's answers and reports the outcome. submitQuiz wraps the answers in a JSON body,
 * passes it with the quiz id to the answer repository's data source, then emits a submit result
 * carrying the response and its message; SubmitQuizCoroutine runs it for one Submit event.
 */
package app.quiz.coroutines

import domain.quiz.QuizResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import quizevent.QuizQuestionEvent
import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.quiz.quiz_question.vm.QuizQuestionFragmentViewModel

internal suspend fun QuizQuestionFragmentViewModel.submitQuiz(request: QuizQuestionEvent.Submit) {
    // The request body has the single key "answers".
    val payload = JSONObject().apply { put("answers", request.answers) }
    val response = answerRepository.dataSource.submitQuizAnswers(request.quizId, payload)
    emitEvent(QuizResult.QuizSubmitResponse(response, response.message))
}

/** Launch block of [QuizQuestionFragmentViewModel.onEvent] for [QuizQuestionEvent.Submit]. */
class SubmitQuizCoroutine(
    private val viewModel: QuizQuestionFragmentViewModel,
    private val event: QuizQuestionEvent.Submit,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.submitQuiz(event)
}
