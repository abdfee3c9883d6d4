package app.network.api;

import dc.d_2;

import java.util.List;

import org.json.JSONObject;

import p9.l_2;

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
 * Each method takes its result handler last; every result nests the payload in ResponseModel
 * inside Resource. Ids and dates are plain strings, and no format is checked here.
 */
public interface SchoolApiService {

    Object getClasses(
            String schoolId,
            d_2<? super Resource<ResponseModel<List<ClassModel>>>> responseModelContinuation
    );

    Object getClassSubjects(
            String classId,
            d_2<? super Resource<ResponseModel<List<ClassSubjectModel>>>> responseModelContinuation
    );

    Object getClassSubjectMilestones(
            String classSubjectId,
            d_2<? super Resource<ResponseModel<List<ClassSubjectMilestoneModel>>>> responseModelContinuation
    );

    /**
     * Takes a class subject id, like getClassSubjectMilestones, and not a class id.
     */
    Object getClassMilestones(
            String classSubjectId,
            d_2<? super Resource<ResponseModel<List<CydeLixModel>>>> responseModelContinuation
    );

    /**
     * Both the class id and the subject id are passed; neither one alone selects the list.
     */
    Object getClassSubjectTextBooks(
            String classId,
            String subjectId,
            d_2<? super Resource<ResponseModel<List<ClassSubjectTextBookModel>>>> responseModelContinuation
    );

    Object getClassSubjectVideos(
            String classId,
            String subjectId,
            d_2<? super Resource<ResponseModel<List<ClassSubjectVideoModel>>>> responseModelContinuation
    );

    /**
     * fromDate and toDate are free-form strings; nothing here enforces their order or format.
     */
    Object getUserAttendance(
            String userId,
            String classSubjectId,
            String fromDate,
            String toDate,
            d_2<? super Resource<ResponseModel<List<UserAttendanceModel>>>> responseModelContinuation
    );

    /**
     * These four methods share one signature and one result type, so only the method chosen tells
     * them apart.
     */
    Object postJsonPayload(
            JSONObject jsonObject,
            d_2<? super Resource<ResponseModel<l_2>>> cont
    );

    Object postJsonUpdate(
            JSONObject jsonObject,
            d_2<? super Resource<ResponseModel<l_2>>> cont
    );

    Object putJsonObject(
            JSONObject jsonObject,
            d_2<? super Resource<ResponseModel<l_2>>> cont
    );

    Object postJsonObject(
            JSONObject jsonObject,
            d_2<? super Resource<ResponseModel<l_2>>> cont
    );

    Object getSchoolDetails(
            String schoolId,
            d_2<? super Resource<ResponseModel<SchoolDetailsModel>>> cont
    );

    Object getUserResources(
            String userId,
            String resourceId,
            d_2<? super Resource<ResponseModel<List<UserResourceModel>>>> cont
    );

    /**
     * Unlike getUserResources, no user id is passed, so no argument names the user.
     */
    Object getCurrentUserResources(
            d_2<? super Resource<ResponseModel<List<UserResourceModel>>>> cont
    );

    /**
     * updateJson is a raw string, unlike the JSONObject methods above; table names the target.
     */
    Object updateRecord(
            String table,
            String updateJson,
            d_2<? super Resource<ResponseModel<l_2>>> cont
    );

    /**
     * Both the table and the id are strings, with no type check on the id.
     */
    Object deleteRecord(
            String table,
            String id,
            d_2<? super Resource<ResponseModel<l_2>>> cont
    );

}
