package app.attendance.event

/** Events of the teacher attendance screen. */
sealed class TeacherAttendanceEvent {

    /** Checks that the device location service is on. */
    object EnableGps : TeacherAttendanceEvent()

    /** Reads the device location and punches in with it. */
    object SubmitAttendance : TeacherAttendanceEvent()
}
