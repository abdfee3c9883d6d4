/*
 * Loads every attempt at the quiz as one page. It calls the repository with the source's quiz id.
 * A success becomes a Page with no previous or next key, so paging stops after it. A failure, or
 * any thrown exception, is logged and returned as LoadResult.Error.
 */
package app.quiz

import androidx.paging.PagingSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tech.jalviro.vsk2.data.remote.model.school.quiz.QuizAttemptModel

/** Load body of [QuizScoresPagingSource]: the attempts at its quiz as one page. */
class LoadQuizScores(
    private val source: QuizScoresPagingSource,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> PagingSource.LoadResult<Int, QuizAttemptModel> {

    override suspend fun invoke(scope: CoroutineScope): PagingSource.LoadResult<Int, QuizAttemptModel> = try {
        val result = source.fetchQuizScoresUseCase.dataSource.getQuizScores(source.quizId)
        if (!result.isFailed()) {
            // If a successful result has null data, the !! throws a NullPointerException. The
            // catch below turns that into an Error result too.
            PagingSource.LoadResult.Page(result.data!!.data!!, null, null)
        } else {
            // The message is the first non-null of three: the server's error text, then the
            // response message, then the result's own message.
            throw Exception(result.data?.errorsResponse?.message ?: result.data?.message ?: result.message)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        PagingSource.LoadResult.Error(e)
    }
}
