package pagingsources

import androidx.paging.PagingSource
import app.schoolclasses.SchoolClassesPagingSource
import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel
import tech.jalviro.vsk2.presentation.app.fragment.school.classes.vm.SchoolClassFragmentViewModel

/** Makes a fresh paging source of the school's classes for each (re)load of the list. */
class ClassesPagingSourceFactory(
    private val viewModel: SchoolClassFragmentViewModel,
    private val schoolId: String
) : () -> PagingSource<Int, ClassModel> {

    override fun invoke(): PagingSource<Int, ClassModel> =
        SchoolClassesPagingSource(viewModel.repository, schoolId)
}
