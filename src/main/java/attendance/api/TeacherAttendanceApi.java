/*
 * Declares one suspending fetch of teacher attendance that takes a JSON request and delivers a
 * Resource wrapping a ResponseModel of TeacherAttendanceModel.
 */
package attendance.api;

import kotlin.coroutines.Continuation;

import org.json.JSONObject;

import tech.jalviro.vsk2.data.remote.model.attendance.TeacherAttendanceModel;
import tech.jalviro.vsk2.data.remote.model.misc.ResponseModel;
import tech.jalviro.vsk2.data.remote.model.utils.Resource;

public interface TeacherAttendanceApi {
    /**
     * As a Kotlin suspend function seen from Java, it returns either the result or the
     * coroutine-suspended marker, and then resumes the continuation later.
     */
    Object fetchTeacherAttendance(JSONObject jSONObject, Continuation<? super Resource<ResponseModel<TeacherAttendanceModel>>> continuation);
}
