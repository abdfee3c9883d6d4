/*
 * Uploads the student's photo, then submits the student's details as JSON through classRepository
 * and emits the outcome as an AddStudentResult. If the upload reports failure, a FAILED result
 * with a fixed message is emitted and nothing is submitted. The uploaded file's url is stored on
 * the AddStudent state before the JSON is built.
 */
package addstudent

import app.addstudent.AddStudentState
import status.Status
import app.result.ApiResult
import upload.UploadRepository
import org.json.JSONObject
import tech.jalviro.vsk2.data.remote.model.utils.Resource
import tech.jalviro.vsk2.presentation.app.fragment.school.class_student.add_student.vm.AddStudentFragmentViewModel

suspend fun AddStudentFragmentViewModel.addStudentCoroutine(addStudent: AddStudentState.AddStudent) {
    val fileUploadModel =
        (userSession.value as UploadRepository).uploadFile(addStudent.photo ?: "").also {
            if (it.isFailed()) {
                emitResult(
                    ApiResult.AddStudentResult(
                        Resource(
                            Status.FAILED,
                            null,
                            "Could not upload the selected photo. Try with different phone."
                        ),
                        null
                    )
                )
                // Because also is inline, this return leaves addStudentCoroutine itself, so the
                // submit and second emit never run.
                return
            }
        }.data!!
    // tmpUrl must be set here, before the JSON below is built, so that the "photo" field carries
    // the uploaded url.
    addStudent.tmpUrl = fileUploadModel.url
    val apiResponse = classRepository.submitJson(JSONObject().apply {
        put("name", addStudent.name)
        put("photo", addStudent.tmpUrl)
        put("gender", addStudent.gender)
        put("dob", addStudent.dob)
        put("phone", addStudent.phone)
        put("student_code", addStudent.studentCode)
        put("roll_number", addStudent.rollNumber)
        put("status", addStudent.status)
        put("grade", addStudent.grade)
        put("section", addStudent.section)
    })

    // The repository response and its message are emitted unchanged, so a failed submission also
    // reaches observers.
    emitResult(ApiResult.AddStudentResult(apiResponse, apiResponse.message))
}
