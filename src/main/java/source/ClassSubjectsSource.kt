/*
 * Supplies a class's subjects to Paging from the repository router for classId. Each load switches
 * to the IO dispatcher and returns whatever a SubjectsLoadContinuation built around this source
 * produces.
 */
package source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.school.remote.SchoolRepositoryRouter
import ig.SubjectsLoadContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectModel

/** The subjects of one class, as a single page. */
class ClassSubjectsSource(
    val repository: SchoolRepositoryRouter<List<ClassSubjectModel>>,
    val classId: String,
) : PagingSource<Int, ClassSubjectModel>() {

    /**
     * Null makes every refresh start over with an initial load that has no key.
     */
    override fun getRefreshKey(state: PagingState<Int, ClassSubjectModel>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ClassSubjectModel> =
        withContext(Dispatchers.IO) { SubjectsLoadContinuation(this@ClassSubjectsSource).invoke() }
}
