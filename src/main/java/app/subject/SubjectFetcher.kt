package app.subject

import tg.QuizRemoteSource

/**
 * The quiz repository as the quiz screens use it. [type] tells the use: 0 questions, 1 attempts,
 * 2 a subject's quizzes, 3 answers.
 */
class SubjectFetcher(@JvmField val dataSource: QuizRemoteSource, @JvmField val type: Int) {

    /** The questions of the quiz with the given id. */
    suspend fun fetch(id: String) = dataSource.getQuizQuestions(id)
}
