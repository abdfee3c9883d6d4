package location;

import lc.Intrinsics;

import w4.FusedLocationProviderClient;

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
