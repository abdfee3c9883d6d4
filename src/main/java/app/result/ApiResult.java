/*
 * Result types for the add-student and load-classes calls; each subtype pairs a Resource-wrapped
 * server response with an optional message and implements value equality, so a result can be
 * compared or used as a key by content.
 */
package app.result;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.JsonElement;

import tech.jalviro.vsk2.data.remote.model.misc.ResponseModel;
import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel;
import tech.jalviro.vsk2.data.remote.model.utils.Resource;

/**
 * Results of the student and class API calls.
 */
public abstract class ApiResult {

    /**
     * Result of adding a student, with an optional message.
     */
    public static final class AddStudentResult extends ApiResult {

        public final Resource<ResponseModel<JsonElement>> response;

        public final String message;

        public AddStudentResult(Resource<ResponseModel<JsonElement>> response, String message) {
            this.response = response;
            this.message = message;
        }

        public final String toString() {
            // Labels the output AddStudentResponse, so logs show that name rather than the class
            // name.
            return new StringBuilder("AddStudentResponse(response=").append(this.response).append(", message=").append(this.message).append(')').toString();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddStudentResult)) {
                return false;
            }
            AddStudentResult addStudentResult = (AddStudentResult) obj;
            // Intrinsics.areEqual is null-safe: two nulls match, otherwise equals decides.
            if (!Intrinsics.areEqual(this.response, addStudentResult.response)) {
                return false;
            }
            return Intrinsics.areEqual(this.message, addStudentResult.message);
        }

        public final int hashCode() {
            // Hash is the response hash times 31 plus the message hash, with 0 for a null message;
            // for example 3 * 31 + 0 = 93. The response must be non-null here.
            int iHashCode = this.response.hashCode() * 31;
            String str = this.message;
            return iHashCode + (str == null ? 0 : str.hashCode());
        }
    }

    /**
     * Result of loading a list of classes, with an optional message.
     */
    public static final class ClassesResult extends ApiResult {

        public final Resource<ResponseModel<List<ClassModel>>> response;

        public final String message;

        /**
         * Both arguments are stored as given; message may be null and is then printed as "null" by
         * toString.
         */
        public ClassesResult(Resource<ResponseModel<List<ClassModel>>> response, String message) {
            this.response = response;
            this.message = message;
        }

        public final String toString() {
            return new StringBuilder("ClassesResponse(response=").append(this.response).append(", message=").append(this.message).append(')').toString();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ClassesResult)) {
                return false;
            }
            ClassesResult classesResult = (ClassesResult) obj;
            // Equal only when both the response and the message match.
            if (!Intrinsics.areEqual(this.response, classesResult.response)) {
                return false;
            }
            return Intrinsics.areEqual(this.message, classesResult.message);
        }

        public final int hashCode() {
            int iHashCode = this.response.hashCode() * 31;
            // Same scheme as AddStudentResult: a response hash of 10 with message hash 4 gives 10
            // * 31 + 4 = 314.
            String str = this.message;
            return iHashCode + (str == null ? 0 : str.hashCode());
        }
    }
}
