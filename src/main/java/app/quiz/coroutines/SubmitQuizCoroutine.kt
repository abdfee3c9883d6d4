package app.quiz.coroutines

import app.quiz.actions.QuizAction
import domain.quiz.QuizResult
import org.json.JSONObject
import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.quiz.quiz_question.vm.QuizQuestionFragmentViewModel

internal suspend fun QuizQuestionFragmentViewModel.submitQuiz(request: QuizAction.SubmitRequest) {
    // The answers are wrapped under a single "answers" key and sent against the quiz id. The
    // response is then emitted.
    val payload = JSONObject().apply { put("answers", request.answers) }
    val response = answerRepository.dataSource.submitAnswers(request.quizId, payload)
    emitEvent(QuizResult.QuizSubmitResponse(response, response.message))
}
