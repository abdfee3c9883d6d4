package location;

import lc.Intrinsics;
import com.google.android.gms.location.FusedLocationProviderClient;

/**
 * Holds the fused location client passed in; the field is final and never replaced.
 */
public final class LocationClient {
    public final FusedLocationProviderClient client;

    public LocationClient(FusedLocationProviderClient fusedLocationProviderClient) {
        Intrinsics.f("fusedLocationProviderClient", fusedLocationProviderClient);
        this.client = fusedLocationProviderClient;
    }
}
