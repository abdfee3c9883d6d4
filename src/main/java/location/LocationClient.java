/*
 * Holds the fused location provider client passed in, failing fast on null. Callers reach the
 * client through the final field.
 */
package location;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.location.FusedLocationProviderClient;

public final class LocationClient {
    public final FusedLocationProviderClient client;

    public LocationClient(FusedLocationProviderClient fusedLocationProviderClient) {
        Intrinsics.checkNotNullParameter(fusedLocationProviderClient, "fusedLocationProviderClient");
        this.client = fusedLocationProviderClient;
    }
}
