/*
 * Declares the Retrofit HTTP endpoints for login, logout, schools, classes, subjects, milestones,
 * quizzes, attendance and file upload. Each method has the shape a Kotlin suspend function takes:
 * the trailing Continuation receives the result, and the Object return is either that result or
 * the coroutine suspension marker. Results are wrapped in retrofit2.Response, so a non-2xx status
 * comes back as a Response, not an exception, and callers must check it themselves. Most payloads
 * are wrapped in ResponseModel. Paths are relative, so they resolve against the base URL of the
 * Retrofit instance that builds this interface.
 */
package app.school.api;

import app.core.RuntimeMethodMarker;

import kotlin.coroutines.Continuation;

import java.util.List;

import com.google.gson.JsonElement;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import tech.jalviro.vsk2.data.remote.model.attendance.TeacherAttendanceModel;
import tech.jalviro.vsk2.data.remote.model.attendance.UserAttendanceModel;
import tech.jalviro.vsk2.data.remote.model.misc.FileUploadModel;
import tech.jalviro.vsk2.data.remote.model.misc.ResponseModel;
import tech.jalviro.vsk2.data.remote.model.school.SchoolDetailsModel;
import tech.jalviro.vsk2.data.remote.model.school.class_milestone.CydeLixModel;
import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectMilestoneModel;
import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectModel;
import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectTextBookModel;
import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectVideoModel;
import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel;
import tech.jalviro.vsk2.data.remote.model.school.classes.StudentClassModel;
import tech.jalviro.vsk2.data.remote.model.school.quiz.QuizAttemptModel;
import tech.jalviro.vsk2.data.remote.model.school.quiz.QuizModel;
import tech.jalviro.vsk2.data.remote.model.school.quiz.QuizQuestionModel;
import tech.jalviro.vsk2.data.remote.model.user.LoginResponseModel;
import tech.jalviro.vsk2.data.remote.model.user.UserResourceModel;

public interface SchoolService {

    /**
     * Sends no body. The reply data is left as a raw JsonElement because it is not mapped to a
     * model.
     */
    @RuntimeMethodMarker
    @POST("logout")
    Object logout(Continuation<? super Response<ResponseModel<JsonElement>>> continuation);

    /**
     * With encoded set to true, Retrofit inserts the id into the path without URL-encoding it, so
     * the caller must pass a path-safe value. This holds for every encoded path and query
     * parameter below.
     */
    @RuntimeMethodMarker
    @GET("campaigns/{quiz_id}/scores")
    Object getQuizScores(@Path(encoded = true, value = "quiz_id") String quiz_id,
            Continuation<? super Response<ResponseModel<List<QuizAttemptModel>>>> continuation);

    @RuntimeMethodMarker
    @GET("campaigns/{quiz_id}/questions")
    Object getQuizQuestions(@Path(encoded = true, value = "quiz_id") String quiz_id,
            Continuation<? super Response<ResponseModel<List<QuizQuestionModel>>>> continuation);

    /**
     * Retrofit omits a query parameter whose value is null, so month, year or type can be left out
     * by passing null. The values are sent as strings, exactly as given.
     */
    @RuntimeMethodMarker
    @GET("users/{user_id}/attendances")
    Object getUserAttendances(
            @Path(encoded = true, value = "user_id") String userId,
            @Query(encoded = true, value = "month") String month,
            @Query(encoded = true, value = "year") String year,
            @Query(encoded = true, value = "type") String type,
            Continuation<? super Response<ResponseModel<List<UserAttendanceModel>>>> continuation);

    @RuntimeMethodMarker
    @GET("subjects/{subject_id}/milestones")
    Object getSubjectMilestones(@Path(encoded = true, value = "subject_id") String subjectId,
            Continuation<? super Response<ResponseModel<List<ClassSubjectMilestoneModel>>>> continuation);

    /**
     * Returns the class-level milestone list that MilestoneItemBinder renders row by row.
     */
    @RuntimeMethodMarker
    @GET("classes/{class_id}/milestones")
    Object getClassMilestones(@Path(encoded = true, value = "class_id") String classId,
            Continuation<? super Response<ResponseModel<List<CydeLixModel>>>> continuation);

    /**
     * The section is sent as a query filter alongside the class id in the path.
     */
    @RuntimeMethodMarker
    @GET("classes/{classId}/students")
    Object getClassStudents(
            @Path(encoded = true, value = "classId") String classId,
            @Query(encoded = true, value = "section") String section,
            Continuation<? super Response<ResponseModel<List<UserResourceModel>>>> continuation);

    /**
     * A multipart request carrying one prepared part. The reply is a bare FileUploadModel without
     * the ResponseModel wrapper that the other calls use.
     */
    @RuntimeMethodMarker
    @retrofit2.http.Multipart
    @POST("uploads")
    Object uploadFile(
            @Part okhttp3.MultipartBody.Part multipart,
            Continuation<? super Response<FileUploadModel>> continuation);

    /**
     * Returns a single StudentClassModel rather than a list.
     */
    @RuntimeMethodMarker
    @GET("students/{student_id}/class")
    Object getStudentClass(
            @Path(encoded = true, value = "student_id") String studentId,
            Continuation<? super Response<ResponseModel<StudentClassModel>>> continuation);

    /**
     * Takes a school uuid and returns the ClassModel list. One of those models is what
     * CydeLixFragmentArgs carries into the milestone screen.
     */
    @RuntimeMethodMarker
    @GET("schools/{uuid}/classes")
    Object getSchoolClasses(
            @Path(encoded = true, value = "uuid") String uuid,
            Continuation<? super Response<ResponseModel<List<ClassModel>>>> continuation);

    @RuntimeMethodMarker
    @GET("schools/{school_id}/teachers")
    Object getSchoolTeachers(
            @Path(encoded = true, value = "school_id") String schoolId,
            Continuation<? super Response<ResponseModel<List<UserResourceModel>>>> continuation);

    @RuntimeMethodMarker
    @GET("schools/{uuid}/details")
    Object getSchoolDetails(
            @Path(encoded = true, value = "uuid") String uuid,
            Continuation<? super Response<ResponseModel<SchoolDetailsModel>>> continuation);

    /**
     * A POST with no body. Both ids travel only in the path, and the reply data stays untyped
     * JSON.
     */
    @RuntimeMethodMarker
    @POST("subjects/{subject_id}/milestones/{milestone_id}")
    Object updateSubjectMilestone(@Path(encoded = true, value = "subject_id") String subjectId,
            @Path(encoded = true, value = "milestone_id") String milestoneId,
            Continuation<? super Response<ResponseModel<JsonElement>>> continuation);

    @RuntimeMethodMarker
    @GET("classes/{uuid}/subjects")
    Object getClassSubjects(
            @Path(encoded = true, value = "uuid") String uuid,
            Continuation<? super Response<ResponseModel<List<ClassSubjectModel>>>> continuation);

    /**
     * Returns the quiz list for a subject. A quiz id from this list feeds the campaign endpoints
     * for questions, scores and attempts.
     */
    @RuntimeMethodMarker
    @GET("subjects/{subject_id}/quizes")
    Object getSubjectQuizzes(
            @Path(encoded = true, value = "subject_id") String subjectId,
            Continuation<? super Response<ResponseModel<List<QuizModel>>>> continuation);

    /**
     * Same path and reply shape as updateSubjectMilestone, but keyed by class id. The class and
     * milestone ids passed here are the ones MilestoneDeleteConfirm sends to the view model.
     */
    @RuntimeMethodMarker
    @POST("classes/{class_id}/milestones/{milestone_id}")
    Object updateCydeLix(@Path(encoded = true, value = "class_id") String classId,
            @Path(encoded = true, value = "milestone_id") String milestoneId,
            Continuation<? super Response<ResponseModel<JsonElement>>> continuation);

    /**
     * Both ids are needed because videos are scoped to a subject within a class.
     */
    @RuntimeMethodMarker
    @GET("classes/{classId}/subjects/{subjectId}/videos")
    Object getClassSubjectVideos(@Path(encoded = true, value = "classId") String classId,
            @Path(encoded = true, value = "subjectId") String subjectId,
            Continuation<? super Response<ResponseModel<List<ClassSubjectVideoModel>>>> continuation);

    @RuntimeMethodMarker
    @GET("classes/{classId}/subjects/{subjectId}/textbooks")
    Object getClassSubjectTextbooks(@Path(encoded = true, value = "classId") String classId,
            @Path(encoded = true, value = "subjectId") String subjectId,
            Continuation<? super Response<ResponseModel<List<ClassSubjectTextBookModel>>>> continuation);

    /**
     * The caller builds the full RequestBody, including its media type, so this interface does not
     * fix the JSON layout.
     */
    @RuntimeMethodMarker
    @POST("students/attendances/check")
    Object checkStudentAttendance(
            @retrofit2.http.Body okhttp3.RequestBody body,
            Continuation<? super Response<ResponseModel<JsonElement>>> continuation);

    /**
     * The quiz id goes in the path and the answers go in the caller-built body.
     */
    @RuntimeMethodMarker
    @POST("campaigns/{quiz_id}/attempt")
    Object attemptQuiz(
            @Path(encoded = true, value = "quiz_id") String quizId,
            @retrofit2.http.Body okhttp3.RequestBody body,
            Continuation<? super Response<ResponseModel<JsonElement>>> continuation);

    /**
     * Only this call returns a LoginResponseModel. Like the rest, a failed login arrives as a
     * Response with an error status.
     */
    @RuntimeMethodMarker
    @POST("login")
    Object login(
            @retrofit2.http.Body okhttp3.RequestBody body,
            Continuation<? super Response<ResponseModel<LoginResponseModel>>> continuation);

    @RuntimeMethodMarker
    @POST("students")
    Object createStudent(
            @retrofit2.http.Body okhttp3.RequestBody body,
            Continuation<? super Response<ResponseModel<JsonElement>>> continuation);

    /**
     * The school id goes in the path and the new location goes in the body.
     */
    @RuntimeMethodMarker
    @POST("schools/{school_id}/location/update")
    Object updateSchoolLocation(
            @Path(encoded = true, value = "school_id") String schoolId,
            @retrofit2.http.Body okhttp3.RequestBody body,
            Continuation<? super Response<ResponseModel<JsonElement>>> continuation);

    /**
     * Returns untyped JSON, unlike the teacher variant below.
     */
    @RuntimeMethodMarker
    @POST("attendances")
    Object createAttendance(
            @retrofit2.http.Body okhttp3.RequestBody body,
            Continuation<? super Response<ResponseModel<JsonElement>>> continuation);

    /**
     * The other create calls return ResponseModel<JsonElement>. This one returns the
     * TeacherAttendanceModel, which AttendanceState.AttendanceIn carries.
     */
    @RuntimeMethodMarker
    @POST("teachers/{teacher_id}/attendances")
    Object createTeacherAttendance(
            @Path(encoded = true, value = "teacher_id") String teacherId,
            @retrofit2.http.Body okhttp3.RequestBody body,
            Continuation<? super Response<ResponseModel<TeacherAttendanceModel>>> continuation);
}
