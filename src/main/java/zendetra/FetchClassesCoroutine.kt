/*
 * Launches in viewModelScope, chooses the fetch call by repository.type and emits the response as
 * a ClassResponse with its message.
 */
package zendetra

import androidx.lifecycle.viewModelScope
import app.classes.ClassResultState
import data.StudentClassRepository
import home.HomePageService
import kotlinx.coroutines.launch
import tech.jalviro.vsk2.data.remote.model.misc.ResponseModel
import tech.jalviro.vsk2.data.remote.model.school.classes.StudentClassModel
import tech.jalviro.vsk2.data.remote.model.utils.Resource
import tech.jalviro.vsk2.presentation.app.fragment.student.class_view.vm.ZendeTraFragmentViewModel

fun ZendeTraFragmentViewModel.fetchClassesCoroutine() = viewModelScope.launch {
    // Type 5 holds the home page service; any other type holds the student class repository
    val response = when (repository.type) {
        5 -> (repository.value as HomePageService).fetchHomePage()
        else -> (repository.value as StudentClassRepository).fetchStudentClasses()
    }
    // The cast to Resource is checked only on its outer type, because generic arguments are erased
    // at runtime.
    emitResult(ClassResultState.ClassResponse(response as Resource<ResponseModel<StudentClassModel>>, response.message))
}
