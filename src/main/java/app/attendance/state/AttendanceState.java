/*
 * Represents attendance outcomes as an abstract base with two nested value types: one holds a
 * wrapped server reply containing a TeacherAttendanceModel, and the other holds a GpsResult. Each
 * subclass keeps a single public final field and bases equals, hashCode and toString on it, so two
 * instances with equal payloads compare equal.
 */
package app.attendance.state;

import java.util.Objects;

import location.GpsResult;

import tech.jalviro.vsk2.data.remote.model.attendance.TeacherAttendanceModel;
import tech.jalviro.vsk2.data.remote.model.misc.ResponseModel;
import tech.jalviro.vsk2.data.remote.model.utils.Resource;

public abstract class AttendanceState {

    public static final class AttendanceIn extends AttendanceState {
        public final Resource<ResponseModel<TeacherAttendanceModel>> response;

        public AttendanceIn(Resource<ResponseModel<TeacherAttendanceModel>> response) {
            this.response = response;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The instanceof test also returns false for null, so no separate null check is
            // needed.
            if (!(o instanceof AttendanceState.AttendanceIn)) {
                return false;
            }
            AttendanceState.AttendanceIn other = (AttendanceState.AttendanceIn) o;
            // Objects.equals treats two null responses as equal.
            if (!Objects.equals(response, other.response)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The field is dereferenced directly, so hashing requires a non-null response.
            return response.hashCode();
        }

        @Override
        public final String toString() {
            return "AttendanceIn(response=" + response + ")";
        }
    }

    public static final class GpsNotEnabled extends AttendanceState {
        public final GpsResult gpsResult;

        public GpsNotEnabled(GpsResult gpsResult) {
            this.gpsResult = gpsResult;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AttendanceState.GpsNotEnabled)) {
                return false;
            }
            AttendanceState.GpsNotEnabled other = (AttendanceState.GpsNotEnabled) o;
            // Compares by value, so two separately built states with equal GpsResult values are
            // equal.
            if (!Objects.equals(gpsResult, other.gpsResult)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Hashing dereferences gpsResult, so it must be non-null here.
            return gpsResult.hashCode();
        }

        @Override
        public final String toString() {
            return "GPSNotEnabled(gpsResult=" + gpsResult + ")";
        }
    }
}
