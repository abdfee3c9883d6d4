/*
 * State holder for a class request; its one subtype, ClassResponse, pairs a Resource-wrapped
 * student class response with an optional message and gives value semantics, so two instances with
 * equal fields compare equal and hash alike.
 */
package app.classes;

import kotlin.jvm.internal.Intrinsics;

import tech.jalviro.vsk2.data.remote.model.misc.ResponseModel;
import tech.jalviro.vsk2.data.remote.model.school.classes.StudentClassModel;
import tech.jalviro.vsk2.data.remote.model.utils.Resource;

public abstract class ClassResultState {

    public static final class ClassResponse extends ClassResultState {

        public final Resource<ResponseModel<StudentClassModel>> response;

        public final String message;

        public ClassResponse(Resource<ResponseModel<StudentClassModel>> resource, String str) {
            this.response = resource;
            this.message = str;
        }

        public final String toString() {
            return new StringBuilder("ClassResponse(response=").append(this.response).append(", message=").append(this.message).append(')').toString();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ClassResponse)) {
                return false;
            }
            ClassResponse classResponse = (ClassResponse) obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null
            // field never throws here.
            if (!Intrinsics.areEqual(this.response, classResponse.response)) {
                return false;
            }
            return Intrinsics.areEqual(this.message, classResponse.message);
        }

        public final int hashCode() {
            // Standard 31-multiplier hash: with a response hash of 7 and a null message, the
            // result is 7 * 31 + 0 = 217; response itself must be non-null here.
            int iHashCode = this.response.hashCode() * 31;
            String str = this.message;
            return iHashCode + (str == null ? 0 : str.hashCode());
        }
    }
}
