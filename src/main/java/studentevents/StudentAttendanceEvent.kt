package studentevents

import tech.jalviro.vsk2.data.remote.model.user.UserResourceModel

/** Events of the student attendance screen. */
sealed class StudentAttendanceEvent {

    /** Checks that today's attendance is still open, then loads the section's students. */
    class FetchStudents(val classId: String, val section: String, var schoolId: String = "") : StudentAttendanceEvent()

    /** Submits the marked students of the section. */
    class SaveAttendance(val classId: String, val section: String, val students: List<UserResourceModel>) :
        StudentAttendanceEvent()
}
