/*
 * Declares the suspending calls for school data: classes, subjects, milestones, text books,
 * videos, attendance, school details and user resources, plus calls that send a JSONObject or two
 * strings. Each method is a Kotlin suspend function seen from Java: the caller passes a
 * Continuation last, and the returned Object is either the result or the coroutine-suspended
 * marker, with the value delivered later through that continuation. Every result is wrapped as
 * Resource of ResponseModel; the sending calls get back a raw JsonElement.
 */
package app.network.api;

import kotlin.coroutines.Continuation;

import java.util.List;

import org.json.JSONObject;

import com.google.gson.JsonElement;

import tech.jalviro.vsk2.data.remote.model.attendance.UserAttendanceModel;
import tech.jalviro.vsk2.data.remote.model.misc.ResponseModel;
import tech.jalviro.vsk2.data.remote.model.school.SchoolDetailsModel;
import tech.jalviro.vsk2.data.remote.model.school.class_milestone.CydeLixModel;
import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectMilestoneModel;
import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectModel;
import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectTextBookModel;
import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectVideoModel;
import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel;
import tech.jalviro.vsk2.data.remote.model.user.UserResourceModel;
import tech.jalviro.vsk2.data.remote.model.utils.Resource;

/**
 * An implementation must keep the Continuation as the final parameter of each method, because that
 * is where a Kotlin caller's suspended coroutine is passed in.
 */
public interface SchoolApiService {

    Object getClasses(
            String schoolId,
            Continuation<? super Resource<ResponseModel<List<ClassModel>>>> responseModelContinuation
    );

    Object getClassSubjects(
            String classId,
            Continuation<? super Resource<ResponseModel<List<ClassSubjectModel>>>> responseModelContinuation
    );

    Object getClassSubjectMilestones(
            String classSubjectId,
            Continuation<? super Resource<ResponseModel<List<ClassSubjectMilestoneModel>>>> responseModelContinuation
    );

    /**
     * Takes the same class-subject id as getClassSubjectMilestones but yields CydeLixModel items
     * instead of ClassSubjectMilestoneModel items.
     */
    Object getClassMilestones(
            String classSubjectId,
            Continuation<? super Resource<ResponseModel<List<CydeLixModel>>>> responseModelContinuation
    );

    /**
     * Text books are looked up by the pair of class id and subject id, not by one class-subject id
     * as the milestone calls are.
     */
    Object getClassSubjectTextBooks(
            String classId,
            String subjectId,
            Continuation<? super Resource<ResponseModel<List<ClassSubjectTextBookModel>>>> responseModelContinuation
    );

    Object getClassSubjectVideos(
            String classId,
            String subjectId,
            Continuation<? super Resource<ResponseModel<List<ClassSubjectVideoModel>>>> responseModelContinuation
    );

    /**
     * Filters by one user, one class subject and a from/to range whose bounds travel as plain
     * strings, so nothing here checks their format or order.
     */
    Object getUserAttendance(
            String userId,
            String classSubjectId,
            String fromDate,
            String toDate,
            Continuation<? super Resource<ResponseModel<List<UserAttendanceModel>>>> responseModelContinuation
    );

    /**
     * The caller builds the whole request as an org.json JSONObject, and the reply stays an
     * untyped JsonElement that the caller must pick apart.
     */
    Object submitClassStudentsAttendance(
            JSONObject jsonObject,
            Continuation<? super Resource<ResponseModel<JsonElement>>> cont
    );

    Object addStudent(
            JSONObject jsonObject,
            Continuation<? super Resource<ResponseModel<JsonElement>>> cont
    );

    Object putJsonObject(
            JSONObject jsonObject,
            Continuation<? super Resource<ResponseModel<JsonElement>>> cont
    );

    Object checkClassStudentsAttendance(
            JSONObject jsonObject,
            Continuation<? super Resource<ResponseModel<JsonElement>>> cont
    );

    /**
     * The only read call here that yields a single model rather than a List.
     */
    Object getSchoolDetails(
            String schoolId,
            Continuation<? super Resource<ResponseModel<SchoolDetailsModel>>> cont
    );

    Object getUserResources(
            String userId,
            String resourceId,
            Continuation<? super Resource<ResponseModel<List<UserResourceModel>>>> cont
    );

    /**
     * Unlike getUserResources it takes no user or resource id, so the caller does not choose which
     * user is meant.
     */
    Object getCurrentUserResources(
            Continuation<? super Resource<ResponseModel<List<UserResourceModel>>>> cont
    );

    /**
     * Marks a subject milestone complete: the subject id, then the milestone id.
     */
    Object submitClassSubjectMilestone(
            String table,
            String updateJson,
            Continuation<? super Resource<ResponseModel<JsonElement>>> cont
    );

    /**
     * Marks a class milestone complete: the class id, then the milestone id.
     */
    Object submitCydeLix(
            String table,
            String id,
            Continuation<? super Resource<ResponseModel<JsonElement>>> cont
    );

}
