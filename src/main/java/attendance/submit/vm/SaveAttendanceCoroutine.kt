/*
 * Builds the attendance submission for one class section, sends it through secondService, and
 * posts an AttendanceResponse carrying the service's failure message or a summary of status
 * counts.
 */
package attendance.submit.vm

import app.api.responses.ApiResponse

import studentevents.StudentAttendanceEvent

import org.json.JSONArray
import org.json.JSONObject

import tech.jalviro.vsk2.presentation.app.fragment.attendance.student.submit.vm.StudentAttendanceFragmentViewModel

internal suspend fun StudentAttendanceFragmentViewModel.saveAttendance(value: StudentAttendanceEvent.SaveAttendance) {
    val jsonObject = JSONObject().apply {
        put("class_id", value.classId)
        put("section", value.section)
        val users = value.students
        // Each student's attributes become one element of the attendances array, in list order.
        put("attendances", JSONArray().apply {
            users.forEach { user ->
                put(user.attributes.toAttendanceJson())
            }
        })
    }
    val response = secondService.submitJson(jsonObject)
    val users = value.students
    // For statuses present, present and absent the summary reads 2 Students Present, 1 Students
    // Absent and 0 Students on Leave; any status other than these three exact lowercase strings is
    // counted in none.
    val message = if (response.isFailed())
        response.message
    else
        "Attendance saved successfully ! \n" +
                "${users.filter { user -> user.attributes.attendanceStatus == "present" }.size} " +
                "Students Present, " +
                "${users.filter { user -> user.attributes.attendanceStatus == "absent" }.size} " +
                "Students Absent and  " +
                "${users.filter { user -> user.attributes.attendanceStatus == "leave" }.size} " +
                "Students on Leave."
    // The response is posted whether the save failed or succeeded.
    postResult(
        ApiResponse.AttendanceResponse(
            response,
            message
        )
    )
}
