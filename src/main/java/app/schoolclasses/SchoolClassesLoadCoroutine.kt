/*
 * Loads the whole class list for one school as a single page: the load extension calls the use
 * case with the source's schoolId and turns any failure into an Error result, and
 * SchoolClassesLoadCoroutine wraps that call as a suspend function of a CoroutineScope.
 */
package app.schoolclasses

import androidx.paging.PagingSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel

internal suspend fun SchoolClassesPagingSource.load(): PagingSource.LoadResult<Int, ClassModel> {
    return try {
        val response = useCase.requestByString(schoolId)
        if (response.isFailed()) {
            // The failure message prefers the nested errorsResponse message over the response's
            // own message.
            throw Exception(response.data?.errorsResponse?.message ?: response.message)
        }
        // Both keys are null, so paging sees one page with nothing before or after it; a null data
        // field throws here and becomes an Error below.
        PagingSource.LoadResult.Page(response.data!!.data!!, null, null)
    } catch (e: Exception) {
        e.printStackTrace()
        PagingSource.LoadResult.Error(e)
    }
}

/** The body [SchoolClassesPagingSource] runs on the IO dispatcher for each load. */
class SchoolClassesLoadCoroutine(
    private val source: SchoolClassesPagingSource,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> PagingSource.LoadResult<Int, ClassModel> {

    /**
     * The scope argument is ignored; the load runs in the caller's context.
     */
    override suspend fun invoke(scope: CoroutineScope) = source.load()
}
