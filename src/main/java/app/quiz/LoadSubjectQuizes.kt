/*
 * Loads all quizzes of the source's subject as one page with null previous and next keys, so the
 * paging library asks for nothing more. A failed result is rethrown with the best available
 * message. Every exception is printed and reported as LoadResult.Error.
 */
package app.quiz

import androidx.paging.PagingSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tech.jalviro.vsk2.data.remote.model.school.quiz.QuizModel

/** Load body of [SubjectQuizesPagingSource]: the quizzes of its subject as one page. */
class LoadSubjectQuizes(
    private val source: SubjectQuizesPagingSource,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> PagingSource.LoadResult<Int, QuizModel> {

    override suspend fun invoke(scope: CoroutineScope): PagingSource.LoadResult<Int, QuizModel> = try {
        val result = source.fetchSubjectQuizesUseCase.dataSource.getQuizes(source.subjectId)
        if (!result.isFailed()) {
            // Null response data or a null list throws here. The catch below reports that as an
            // Error rather than a crash.
            PagingSource.LoadResult.Page(result.data!!.data!!, null, null)
        } else {
            // Server error text is preferred, then the response message, then the result's own
            // message.
            throw Exception(result.data?.errorsResponse?.message ?: result.data?.message ?: result.message)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        PagingSource.LoadResult.Error(e)
    }
}
