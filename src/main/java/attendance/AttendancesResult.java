/*
 * Models the outcome of loading the user's attendances as subclasses of an abstract result;
 * AttendancesResponse pairs the loaded Resource with an optional message and gives the pair value
 * equality.
 */
package attendance;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import tech.jalviro.vsk2.data.remote.model.attendance.UserAttendanceModel;
import tech.jalviro.vsk2.data.remote.model.misc.ResponseModel;
import tech.jalviro.vsk2.data.remote.model.utils.Resource;

/**
 * Results of loading the user's attendances.
 */
public abstract class AttendancesResult {

    /**
     * The attendances response together with an optional message.
     */
    public static final class AttendancesResponse extends AttendancesResult {
        public final Resource<ResponseModel<List<UserAttendanceModel>>> response;
        /**
         * May be null; equals and hashCode both allow for that.
         */
        public final String message;

        public AttendancesResponse(Resource<ResponseModel<List<UserAttendanceModel>>> response, String message) {
            this.response = response;
            this.message = message;
        }

        @Override
        public String toString() {
            return "AttendancesResponse(response=" + response + ", message=" + message + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AttendancesResponse)) return false;
            AttendancesResponse attendancesResponse = (AttendancesResponse) o;
            // Intrinsics.areEqual treats two nulls as equal, so two responses that both lack a
            // message still match.
            if (!Intrinsics.areEqual(this.response, attendancesResponse.response)) return false;
            return Intrinsics.areEqual(this.message, attendancesResponse.message);
        }

        @Override
        public int hashCode() {
            int result = this.response.hashCode();
            // A null message adds 0: a response hash of 10 with no message gives 31 * 10 + 0 =
            // 310.
            result = 31 * result + (this.message == null ? 0 : this.message.hashCode());
            return result;
        }
    }

}
