/*
 * Launches in viewModelScope, reads school_id from preferences, requests with it through
 * studentRepository and emits a ClassesResult with the response message.
 */
package addstudent

import androidx.lifecycle.viewModelScope
import app.result.ApiResult
import kotlinx.coroutines.launch
import tech.jalviro.vsk2.presentation.app.fragment.school.class_student.add_student.vm.AddStudentFragmentViewModel

fun AddStudentFragmentViewModel.fetchClassesCoroutine() = viewModelScope.launch {
    // A missing or null school_id becomes an empty string.
    val schoolId = appPreferences.getString("school_id", "") ?: ""
    val response = studentRepository.requestByString(schoolId)
    emitResult(ApiResult.ClassesResult(response, response.message))
}
