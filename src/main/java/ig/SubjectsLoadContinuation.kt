/*
 * Loads every subject of a class in one repository request and returns them as a single paging
 * page. Any failure, whether thrown or reported by the result, becomes a LoadResult.Error.
 */
package ig

import androidx.paging.PagingSource
import source.ClassSubjectsSource as ClassSubjectsDataSource
import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectModel

class SubjectsLoadContinuation(private val dataSource: ClassSubjectsDataSource) {

    suspend operator fun invoke() =
        try {
            dataSource.repository.requestByString(dataSource.classId).let {
                if (!it.isFailed()) {
                    // With null previous and next keys, paging treats this as the only page.
                    PagingSource.LoadResult.Page<Int, ClassSubjectModel>(it.data!!.data!!, null, null)
                } else {
                    throw Exception(it.data?.errorsResponse?.message ?: it.data?.message)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            PagingSource.LoadResult.Error<Int, ClassSubjectModel>(e)
        }
}
