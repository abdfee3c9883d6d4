/*
 * Serves one subject's text books in a class as a single page, with no refresh key. Each load
 * switches to the IO dispatcher and runs a TextBooksLoadContinuation built over this source. That
 * body reads the repository, the class id and the subject id from the source.
 */
package app.textbook

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.school.remote.SchoolRepositoryRouter
import ig.TextBooksLoadContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectTextBookModel

/** The text books of one subject of a class, as a single page. */
class TextBookSource(
    val repository: SchoolRepositoryRouter<List<ClassSubjectTextBookModel>>,
    val classId: String,
    val subjectId: String,
) : PagingSource<Int, ClassSubjectTextBookModel>() {

    /**
     * Returning null makes a refresh start again from the initial load.
     */
    override fun getRefreshKey(state: PagingState<Int, ClassSubjectTextBookModel>): Int? = null

    /**
     * The params are not passed to the load body, so the requested key and size have no effect on
     * what is fetched.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ClassSubjectTextBookModel> =
        withContext(Dispatchers.IO) { TextBooksLoadContinuation(this@TextBookSource).invoke() }
}
