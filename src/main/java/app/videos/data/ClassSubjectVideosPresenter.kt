/*
 * Paging source for the videos of one class subject. load switches to the IO dispatcher and hands
 * this source, with its repository and both ids, to VideosLoadContinuation, which produces the
 * load result.
 */
package app.videos.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.school.remote.SchoolRepositoryRouter
import ig.VideosLoadContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectVideoModel

/** The videos of one subject of a class, as a single page. */
class ClassSubjectVideosPresenter(
    val repository: SchoolRepositoryRouter<List<ClassSubjectVideoModel>>,
    val classId: String,
    val subjectId: String,
) : PagingSource<Int, ClassSubjectVideoModel>() {

    /**
     * Null means a refresh starts from the initial key, not from a position near the last one
     * viewed.
     */
    override fun getRefreshKey(state: PagingState<Int, ClassSubjectVideoModel>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ClassSubjectVideoModel> =
        withContext(Dispatchers.IO) { VideosLoadContinuation(this@ClassSubjectVideosPresenter).invoke() }
}
