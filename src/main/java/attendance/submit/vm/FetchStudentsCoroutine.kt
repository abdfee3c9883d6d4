/*
 * Handles a FetchStudents event in two steps: class, section and the stored school id go to
 * thirdService.submitJson as a check, and only if that check succeeds are the students requested
 * from firstService, with either outcome posted as a StudentsResponse.
 */
package attendance.submit.vm

import app.api.responses.ApiResponse

import studentevents.StudentAttendanceEvent

import org.json.JSONObject

import tech.jalviro.vsk2.data.remote.model.utils.Resource
import tech.jalviro.vsk2.presentation.app.fragment.attendance.student.submit.vm.StudentAttendanceFragmentViewModel

internal suspend fun StudentAttendanceFragmentViewModel.fetchStudents(value: StudentAttendanceEvent.FetchStudents) {
    val schoolId = appSharedPreferences.getString("school_id", "") ?: ""
    // Overwrites the event's schoolId with the stored preference, falling back to the default
    // given here.
    value.schoolId = schoolId
    val jsonObject = JSONObject().apply {
        put("class_id", value.classId)
        put("section", value.section)
        put("school_id", value.schoolId)
    }
    val checkJson = thirdService.submitJson(jsonObject)
    if (checkJson.isFailed()) {
        // Falls back from the nested errors message to the data message, then the response
        // message, then the fixed text.
        val message = checkJson.data?.errorsResponse?.message ?: checkJson.data?.message
            ?: checkJson.message
            ?: "Attendance already submitted for the Class Section."
        postResult(
            ApiResponse.StudentsResponse(
                Resource.createFailedWithoutData(message),
                message
            )
        )
        // Returning here skips the student request.
        return
    }
    val response = firstService.requestByStrings(value.classId, value.section)
    postResult(ApiResponse.StudentsResponse(response, response.message))
}
