/*
 * Wraps SchoolService so that repositories call the school API under their own names. Each method
 * is a suspend function that forwards its arguments unchanged and returns the service's result.
 * The class adds no headers, retries or error handling, so failures reach the caller exactly as
 * the service reports them. The only state is the service itself. Several names differ from the
 * endpoint they call, so look at the target before reusing one. For example,
 * getCurrentUserResources fetches the school's teachers and putJsonObject updates the school's
 * location.
 */
package app.school.api

import okhttp3.MultipartBody
import okhttp3.RequestBody

/** The calls of the school API under the names the repositories use. */
class ApiHelper(private val service: SchoolService) {
    suspend fun login(body: RequestBody) = service.login(body)

    suspend fun logout() = service.logout()

    suspend fun getClasses(schoolId: String) = service.getSchoolClasses(schoolId)

    /**
     * Despite its name, this returns the school's teachers for the given school id.
     */
    suspend fun getCurrentUserResources(schoolId: String) = service.getSchoolTeachers(schoolId)

    suspend fun getSchoolDetails(schoolId: String) = service.getSchoolDetails(schoolId)

    /**
     * The body sent here updates the school's location.
     */
    suspend fun putJsonObject(schoolId: String, body: RequestBody) = service.updateSchoolLocation(schoolId, body)

    /**
     * This returns the students of the given class and section.
     */
    suspend fun getUserResources(classId: String, section: String) = service.getClassStudents(classId, section)

    suspend fun getClassSubjects(classId: String) = service.getClassSubjects(classId)

    suspend fun getClassMilestones(classId: String) = service.getClassMilestones(classId)

    suspend fun submitCydeLix(classId: String, milestoneId: String) = service.updateCydeLix(classId, milestoneId)

    suspend fun getClassSubjectMilestones(subjectId: String) = service.getSubjectMilestones(subjectId)

    suspend fun submitClassSubjectMilestone(subjectId: String, milestoneId: String) =
        service.updateSubjectMilestone(subjectId, milestoneId)

    suspend fun getClassSubjectTextBooks(classId: String, subjectId: String) =
        service.getClassSubjectTextbooks(classId, subjectId)

    suspend fun getClassSubjectVideos(classId: String, subjectId: String) = service.getClassSubjectVideos(classId, subjectId)

    suspend fun getQuizzes(subjectId: String) = service.getSubjectQuizzes(subjectId)

    suspend fun getQuizQuestions(quizId: String) = service.getQuizQuestions(quizId)

    suspend fun submitQuizAnswers(quizId: String, body: RequestBody) = service.attemptQuiz(quizId, body)

    /**
     * Attempts are read from the quiz scores endpoint.
     */
    suspend fun getQuizAttempts(quizId: String) = service.getQuizScores(quizId)

    suspend fun getUserAttendance(userId: String, month: String, year: String, type: String) =
        service.getUserAttendances(userId, month, year, type)

    suspend fun checkClassStudentsAttendance(body: RequestBody) = service.checkStudentAttendance(body)

    suspend fun submitClassStudentsAttendance(body: RequestBody) = service.createAttendance(body)

    /**
     * This sends one multipart part to the upload endpoint.
     */
    suspend fun postFile(part: MultipartBody.Part) = service.uploadFile(part)

    suspend fun addStudent(body: RequestBody) = service.createStudent(body)

    suspend fun fetchStudentClass(studentId: String) = service.getStudentClass(studentId)

    suspend fun submitAttendance(teacherId: String, body: RequestBody) = service.createTeacherAttendance(teacherId, body)
}
