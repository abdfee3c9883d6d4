/*
 * Fetches the textbooks for one class and subject in a single request and wraps them as one page
 * with no neighbouring keys.
 */
package ig

import androidx.paging.PagingSource
import app.textbook.TextBookSource as ClassSubjectTextBooksDataSource
import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectTextBookModel

class TextBooksLoadContinuation(private val dataSource: ClassSubjectTextBooksDataSource) {

    suspend operator fun invoke() =
        try {
            dataSource.repository.requestByStrings(dataSource.classId, dataSource.subjectId).let {
                if (!it.isFailed()) {
                    PagingSource.LoadResult.Page<Int, ClassSubjectTextBookModel>(it.data!!.data!!, null, null)
                } else {
                    // A failed result is thrown so that the catch below turns it into a paging
                    // error. The message is the response's error message, or its general message
                    // when that is missing.
                    throw Exception(it.data?.errorsResponse?.message ?: it.data?.message)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            PagingSource.LoadResult.Error<Int, ClassSubjectTextBookModel>(e)
        }
}
