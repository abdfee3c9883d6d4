package app.addstudent

/**
 * Events of the add student screen: Idle asks for the school's classes, AddStudent submits the
 * form (argument order as AddStudentClickListener builds it).
 */
sealed class AddStudentState {

    object Idle : AddStudentState()

    class AddStudent(
        @JvmField val photo: String?,
        @JvmField val name: String?,
        @JvmField val gender: String?,
        @JvmField val phone: String?,
        @JvmField val grade: String?,
        @JvmField val section: String?,
        @JvmField val rollNumber: String?,
        @JvmField val studentCode: String?,
        @JvmField val dob: String?,
        @JvmField val status: String?,
    ) : AddStudentState() {
        /** The URL of the uploaded photo, sent as "photo". */
        @JvmField
        var tmpUrl: String? = null
    }
}
