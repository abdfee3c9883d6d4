package app.school.api;

import app.core.RuntimeMethodMarker;

import dc.d_2;

import java.util.List;

import p9.l_2;

import qf.a0_2;

import annotations.f_2;
import annotations.o_2;
import annotations.q_2;
import annotations.s_2;
import annotations.t_2;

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

/**
 * Endpoints for the school module. Each method has a Kotlin suspend-style shape. The continuation
 * stays the last parameter and the return type is Object, and new endpoints must keep that order.
 */
public interface SchoolService {

    @RuntimeMethodMarker
    @o_2("logout")
    Object logout(d_2<? super a0_2<ResponseModel<l_2>>> continuation);

    /**
     * Quiz calls go under the campaigns path. quiz_id fills {quiz_id}, and the placeholder must
     * match the annotation value exactly.
     */
    @RuntimeMethodMarker
    @f_2("campaigns/{quiz_id}/scores")
    Object getQuizScores(@s_2(encoded = true, value = "quiz_id") String quiz_id,
            d_2<? super a0_2<ResponseModel<List<QuizAttemptModel>>>> continuation);

    @RuntimeMethodMarker
    @f_2("campaigns/{quiz_id}/questions")
    Object getQuizQuestions(@s_2(encoded = true, value = "quiz_id") String quiz_id,
            d_2<? super a0_2<ResponseModel<List<QuizQuestionModel>>>> continuation);

    /**
     * Only userId goes into the path. Month, year and type are passed as strings under the names
     * shown, so the caller does the formatting.
     */
    @RuntimeMethodMarker
    @f_2("users/{user_id}/attendances")
    Object getUserAttendances(
            @s_2(encoded = true, value = "user_id") String userId,
            @t_2(encoded = true, value = "month") String month,
            @t_2(encoded = true, value = "year") String year,
            @t_2(encoded = true, value = "type") String type,
            d_2<? super a0_2<ResponseModel<List<UserAttendanceModel>>>> continuation);

    @RuntimeMethodMarker
    @f_2("subjects/{subject_id}/milestones")
    Object getSubjectMilestones(@s_2(encoded = true, value = "subject_id") String subjectId,
            d_2<? super a0_2<ResponseModel<List<ClassSubjectMilestoneModel>>>> continuation);

    @RuntimeMethodMarker
    @f_2("classes/{class_id}/milestones")
    Object getClassMilestones(@s_2(encoded = true, value = "class_id") String classId,
            d_2<? super a0_2<ResponseModel<List<CydeLixModel>>>> continuation);

    /**
     * This placeholder is camelCase {classId}, unlike {class_id} on the milestone calls. Each
     * placeholder matches the value of its own parameter annotation, not the Java parameter name.
     */
    @RuntimeMethodMarker
    @f_2("classes/{classId}/students")
    Object getClassStudents(
            @s_2(encoded = true, value = "classId") String classId,
            @t_2(encoded = true, value = "section") String section,
            d_2<? super a0_2<ResponseModel<List<UserResourceModel>>>> continuation);

    /**
     * This is the only call whose result is FileUploadModel itself rather than a ResponseModel
     * wrapper.
     */
    @RuntimeMethodMarker
    @sf.l_2
    @o_2("uploads")
    Object uploadFile(
            @q_2 af.t_2.c_2 multipart,
            d_2<? super a0_2<FileUploadModel>> continuation);

    @RuntimeMethodMarker
    @f_2("students/{student_id}/class")
    Object getStudentClass(
            @s_2(encoded = true, value = "student_id") String studentId,
            d_2<? super a0_2<ResponseModel<StudentClassModel>>> continuation);

    @RuntimeMethodMarker
    @f_2("schools/{uuid}/classes")
    Object getSchoolClasses(
            @s_2(encoded = true, value = "uuid") String uuid,
            d_2<? super a0_2<ResponseModel<List<ClassModel>>>> continuation);

    @RuntimeMethodMarker
    @f_2("schools/{school_id}/teachers")
    Object getSchoolTeachers(
            @s_2(encoded = true, value = "school_id") String schoolId,
            d_2<? super a0_2<ResponseModel<List<UserResourceModel>>>> continuation);

    @RuntimeMethodMarker
    @f_2("schools/{uuid}/details")
    Object getSchoolDetails(
            @s_2(encoded = true, value = "uuid") String uuid,
            d_2<? super a0_2<ResponseModel<SchoolDetailsModel>>> continuation);

    /**
     * Both ids fill the path and there is no body, so the path alone selects the milestone being
     * updated.
     */
    @RuntimeMethodMarker
    @o_2("subjects/{subject_id}/milestones/{milestone_id}")
    Object updateSubjectMilestone(@s_2(encoded = true, value = "subject_id") String subjectId,
            @s_2(encoded = true, value = "milestone_id") String milestoneId,
            d_2<? super a0_2<ResponseModel<l_2>>> continuation);

    @RuntimeMethodMarker
    @f_2("classes/{uuid}/subjects")
    Object getClassSubjects(
            @s_2(encoded = true, value = "uuid") String uuid,
            d_2<? super a0_2<ResponseModel<List<ClassSubjectModel>>>> continuation);

    @RuntimeMethodMarker
    @f_2("subjects/{subject_id}/quizes")
    Object getSubjectQuizzes(
            @s_2(encoded = true, value = "subject_id") String subjectId,
            d_2<? super a0_2<ResponseModel<List<QuizModel>>>> continuation);

    /**
     * Same shape as updateSubjectMilestone, keyed by class instead of subject.
     */
    @RuntimeMethodMarker
    @o_2("classes/{class_id}/milestones/{milestone_id}")
    Object updateCydeLix(@s_2(encoded = true, value = "class_id") String classId,
            @s_2(encoded = true, value = "milestone_id") String milestoneId,
            d_2<? super a0_2<ResponseModel<l_2>>> continuation);

    /**
     * Both placeholders are camelCase here. Renaming one in the path needs the matching annotation
     * value changed too.
     */
    @RuntimeMethodMarker
    @f_2("classes/{classId}/subjects/{subjectId}/videos")
    Object getClassSubjectVideos(@s_2(encoded = true, value = "classId") String classId,
            @s_2(encoded = true, value = "subjectId") String subjectId,
            d_2<? super a0_2<ResponseModel<List<ClassSubjectVideoModel>>>> continuation);

    @RuntimeMethodMarker
    @f_2("classes/{classId}/subjects/{subjectId}/textbooks")
    Object getClassSubjectTextbooks(@s_2(encoded = true, value = "classId") String classId,
            @s_2(encoded = true, value = "subjectId") String subjectId,
            d_2<? super a0_2<ResponseModel<List<ClassSubjectTextBookModel>>>> continuation);

    /**
     * The body comes prebuilt from the caller, and this call has no path parameter.
     */
    @RuntimeMethodMarker
    @o_2("students/attendances/check")
    Object checkStudentAttendance(
            @sf.a_2 af.a0_2 body,
            d_2<? super a0_2<ResponseModel<l_2>>> continuation);

    @RuntimeMethodMarker
    @o_2("campaigns/{quiz_id}/attempt")
    Object attemptQuiz(
            @s_2(encoded = true, value = "quiz_id") String quizId,
            @sf.a_2 af.a0_2 body,
            d_2<? super a0_2<ResponseModel<l_2>>> continuation);

    @RuntimeMethodMarker
    @o_2("login")
    Object login(
            @sf.a_2 af.a0_2 body,
            d_2<? super a0_2<ResponseModel<LoginResponseModel>>> continuation);

    @RuntimeMethodMarker
    @o_2("students")
    Object createStudent(
            @sf.a_2 af.a0_2 body,
            d_2<? super a0_2<ResponseModel<l_2>>> continuation);

    @RuntimeMethodMarker
    @o_2("schools/{school_id}/location/update")
    Object updateSchoolLocation(
            @s_2(encoded = true, value = "school_id") String schoolId,
            @sf.a_2 af.a0_2 body,
            d_2<? super a0_2<ResponseModel<l_2>>> continuation);

    @RuntimeMethodMarker
    @o_2("attendances")
    Object createAttendance(
            @sf.a_2 af.a0_2 body,
            d_2<? super a0_2<ResponseModel<l_2>>> continuation);

    /**
     * The other create calls return ResponseModel<l_2>. This one returns the
     * TeacherAttendanceModel, which AttendanceState.AttendanceIn carries.
     */
    @RuntimeMethodMarker
    @o_2("teachers/{teacher_id}/attendances")
    Object createTeacherAttendance(
            @s_2(encoded = true, value = "teacher_id") String teacherId,
            @sf.a_2 af.a0_2 body,
            d_2<? super a0_2<ResponseModel<TeacherAttendanceModel>>> continuation);
}
