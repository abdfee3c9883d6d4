/*
 * Defines response wrapper types that each pair a Resource-wrapped ResponseModel payload with an
 * optional message string. StudentsResponse carries a list of UserResourceModel entries, and
 * AttendanceResponse carries a raw JsonElement. Both build equals, hashCode and toString from the
 * same two fields, so two instances with equal response and message compare equal and hash alike.
 */
package app.api.responses;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.JsonElement;

import tech.jalviro.vsk2.data.remote.model.misc.ResponseModel;
import tech.jalviro.vsk2.data.remote.model.user.UserResourceModel;
import tech.jalviro.vsk2.data.remote.model.utils.Resource;

public abstract class ApiResponse {

    /**
     * Holds a student list result; both fields are final, so an instance never changes after it is
     * built.
     */
    public static final class StudentsResponse extends ApiResponse {
        public final Resource<ResponseModel<List<UserResourceModel>>> response;
        public final String message;

        public StudentsResponse(Resource<ResponseModel<List<UserResourceModel>>> response, String message) {
            this.response = response;
            this.message = message;
        }

        @Override
        public final String toString() {
            return "StudentsResponse(response=" + this.response + ", message=" + this.message + ')';
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof StudentsResponse)) {
                return false;
            } else {
                StudentsResponse other = (StudentsResponse)o;
                // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so
                // either field may be null when comparing.
                if (!Intrinsics.areEqual(this.response, other.response)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.message, other.message);
                }
            }
        }

        @Override
        public final int hashCode() {
            // response is dereferenced directly, so hashCode needs a non-null response, while a
            // null message adds 0. Example: a response hash of 5 and a null message give 5 * 31 +
            // 0 = 155.
            int responseHash = this.response.hashCode();
            String message = this.message;
            return (responseHash * 31 + (message == null ? 0 : message.hashCode()));
        }
    }

    /**
     * Same shape and equality rules as StudentsResponse, but the payload stays an untyped
     * JsonElement.
     */
    public static final class AttendanceResponse extends ApiResponse {
        public final Resource<ResponseModel<JsonElement>> response;
        public final String message;

        public AttendanceResponse(Resource<ResponseModel<JsonElement>> response, String message) {
            this.response = response;
            this.message = message;
        }

        @Override
        public final String toString() {
            return "AttendanceResponse(response=" + this.response + ", message=" + this.message + ')';
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof AttendanceResponse)) {
                return false;
            } else {
                AttendanceResponse other = (AttendanceResponse)o;
                if (!Intrinsics.areEqual(this.response, other.response)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.message, other.message);
                }
            }
        }

        @Override
        public final int hashCode() {
            int responseHash = this.response.hashCode();
            String message = this.message;
            return (responseHash * 31 + (message == null ? 0 : message.hashCode()));
        }
    }


}
