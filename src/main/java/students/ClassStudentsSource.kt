/*
 * Asks the repository router for one class section's students on each load and hands them to the
 * paged list; a failed answer or any thrown exception becomes a load error the list can retry.
 */
package students

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.school.remote.SchoolRepositoryRouter
import tech.jalviro.vsk2.data.remote.model.user.UserResourceModel

/**
 * Paging source of a class section's students. The endpoint is not paged, so the whole list comes
 * as one page.
 */
class ClassStudentsSource(
    private val repository: SchoolRepositoryRouter<List<UserResourceModel>>,
    private val classId: String,
    private val sectionId: String,
) : PagingSource<Int, UserResourceModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserResourceModel> {
        return try {
            val response = repository.requestByStrings(classId, sectionId)
            if (response.isFailed()) {
                // The server's error message wins over the request's own message.
                throw Exception(response.data?.errorsResponse?.message ?: response.message)
            }
            // Null previous and next keys end paging after this single page.
            LoadResult.Page(response.data!!.data!!, null, null)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, UserResourceModel>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchorPosition) ?: return null
        // Every page has null keys, so this yields null and a refresh reloads from the start.
        return page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
    }
}
