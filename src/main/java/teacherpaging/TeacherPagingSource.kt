/*
 * Loads the school's teachers through the view model's repository as one Paging page with neither
 * a previous nor a next key, so Paging never asks for more. A failed response or a missing body
 * becomes a LoadResult.Error holding the exception.
 */
package teacherpaging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import tech.jalviro.vsk2.data.remote.model.user.UserResourceModel
import tech.jalviro.vsk2.presentation.app.fragment.school.teacher.teachers.vm.SchoolTeachersFragmentViewModel

/** The teachers of the signed-in user's school, as one page. */
class TeacherPagingSource(private val viewModel: SchoolTeachersFragmentViewModel) :
    PagingSource<Int, UserResourceModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserResourceModel> {
        return try {
            val response = viewModel.repository.request()
            if (response.isFailed()) {
                // The server's error body message wins over the resource's own message.
                throw Exception(response.data?.errorsResponse?.message ?: response.message)
            }
            // Either !! throws NullPointerException when the body is missing; the catch below
            // turns that into the load error.
            LoadResult.Page(response.data!!.data!!, null, null)
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }

    /**
     * Null makes a refresh start over with an initial load that has no key.
     */
    override fun getRefreshKey(state: PagingState<Int, UserResourceModel>): Int? = null
}
