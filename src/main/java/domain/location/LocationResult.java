/*
 * Two result variants: a location update response with an optional message, and a missing-GPS case
 * carrying a GpsResult. Equality and hashing go by field values.
 */
package domain.location;

import kotlin.jvm.internal.Intrinsics;

import location.GpsResult;

import com.google.gson.JsonElement;

import tech.jalviro.vsk2.data.remote.model.misc.ResponseModel;
import tech.jalviro.vsk2.data.remote.model.utils.Resource;

public abstract class LocationResult {

    public static final class LocationUpdateResponse extends LocationResult {

        /**
         * Hashed without a null check, so it must not be null.
         */
        public final Resource<ResponseModel<JsonElement>> response;

        /**
         * May be null; it counts as 0 in the hash.
         */
        public final String message;

        public LocationUpdateResponse(Resource<ResponseModel<JsonElement>> response,
                                      String message) {
            this.response = response;
            this.message = message;
        }

        @Override
        public String toString() {
            return "LocationUpdateResponse(response=" + response + ", message=" + message + ")";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof LocationUpdateResponse)) return false;

            if (!Intrinsics.areEqual(this.response, ((LocationUpdateResponse) o).response))
                return false;
            if (!Intrinsics.areEqual(this.message, ((LocationUpdateResponse) o).message))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Combines as response * 31 + message, so two equal results always hash alike.
            int result = response.hashCode() * 31;
            return result + (message == null ? 0 : message.hashCode());
        }
    }

    public static final class GpsNotAvailable extends LocationResult {

        public final GpsResult gpsResult;

        /**
         * gpsResult is dereferenced by hashCode, so it must not be null.
         */
        public GpsNotAvailable(GpsResult gpsResult) {
            this.gpsResult = gpsResult;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof GpsNotAvailable)) return false;

            if (!Intrinsics.areEqual(this.gpsResult, ((GpsNotAvailable) o).gpsResult))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return gpsResult.hashCode();
        }

        @Override
        public String toString() {
            // The label printed here is spelled GPSNotAvailable, unlike the class name.
            return "GPSNotAvailable(gpsResult=" + gpsResult + ")";
        }
    }
}
