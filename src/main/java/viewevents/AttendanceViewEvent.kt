package viewevents

/** Events of the attendance view screen. */
sealed class AttendanceViewEvent {

    /** Loads a user's attendances of one month (1-12) of a year; type is "student" or "teacher". */
    class LoadAttendances(val userId: String, val month: String, val year: String, val type: String) :
        AttendanceViewEvent()
}
