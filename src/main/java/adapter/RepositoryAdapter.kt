package adapter

import attendance.api.TeacherAttendanceApi
import home.HomePageService

/**
 * Holds one repository for a view model (home page, user view, upload, student classes or teacher
 * attendance).
 */
class RepositoryAdapter(@JvmField val value: Any?) {

    /** 5 when [value] is the home page service, 0 otherwise. */
    @JvmField
    val type: Int = if (value is HomePageService) 5 else 0

    /** The held repository as the teacher attendance API. */
    val api: TeacherAttendanceApi
        get() = value as TeacherAttendanceApi
}
