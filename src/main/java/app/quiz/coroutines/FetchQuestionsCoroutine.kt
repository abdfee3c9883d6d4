package app.quiz.coroutines

import domain.quiz.QuizResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import quizevent.QuizQuestionEvent
import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.quiz.quiz_question.vm.QuizQuestionFragmentViewModel

/**
 * Loads the questions of the requested quiz and emits the response with its message.
 */
internal suspend fun QuizQuestionFragmentViewModel.fetchQuestions(state: QuizQuestionEvent.Fetch) {
    val questionResponse = questionRepository.fetch(state.quizId)
    emitEvent(QuizResult.QuestionsResponse(questionResponse, questionResponse.message))
}

/** Launch block of [QuizQuestionFragmentViewModel.onEvent] for [QuizQuestionEvent.Fetch]. */
class FetchQuestionsCoroutine(
    private val viewModel: QuizQuestionFragmentViewModel,
    private val event: QuizQuestionEvent.Fetch,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchQuestions(event)
}
