/*
 * Loads a class subject's videos with one request by class and subject id. A successful result
 * becomes a lone paging page, and any exception becomes a LoadResult.Error.
 */
package ig

import androidx.paging.PagingSource
import app.videos.data.ClassSubjectVideosPresenter as ClassSubjectVideosDataSource
import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectVideoModel

class VideosLoadContinuation(private val dataSource: ClassSubjectVideosDataSource) {

    suspend operator fun invoke() =
        try {
            dataSource.repository.requestByStrings(dataSource.classId, dataSource.subjectId).let {
                if (!it.isFailed()) {
                    // Both keys are null, so no further pages are ever requested.
                    PagingSource.LoadResult.Page<Int, ClassSubjectVideoModel>(it.data!!.data!!, null, null)
                } else {
                    throw Exception(it.data?.errorsResponse?.message ?: it.data?.message)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            PagingSource.LoadResult.Error<Int, ClassSubjectVideoModel>(e)
        }
}
