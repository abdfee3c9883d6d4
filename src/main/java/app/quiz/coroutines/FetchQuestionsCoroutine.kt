package app.quiz.coroutines

import app.quiz.actions.QuizAction
import domain.quiz.QuizResult
import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.quiz.quiz_question.vm.QuizQuestionFragmentViewModel

/**
 * Loads the questions for the requested kind and emits the response with its message.
 */
internal suspend fun QuizQuestionFragmentViewModel.fetchQuestions(state: QuizAction.QuestionsState) {
    val questionResponse = questionRepository.fetch(state.kind)
    emitEvent(QuizResult.QuestionsResponse(questionResponse, questionResponse.message))
}
