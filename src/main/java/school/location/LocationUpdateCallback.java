package school.location;

import android.os.RemoteException;

import listeners.LocationSuccessListener;

import location.LocationClient;

import mapcore.MapController;

import mapdelegate.MapDelegate;

import maps.MapReadyCallback;

import remote.UncheckedRemoteException;

import requests.LocationRequestHolder;

import runtime.Intrinsics;

import tech.jalviro.vsk2.presentation.app.fragment.school.update_location.SchoolLocationUpdateFragment;

public final class LocationUpdateCallback implements MapReadyCallback {

    public final SchoolLocationUpdateFragment fragment;

    public LocationUpdateCallback(SchoolLocationUpdateFragment schoolLocationUpdateFragment) {
        this.fragment = schoolLocationUpdateFragment;
    }

    /**
     * Stores the map on the fragment, resets it, then asks the client for the current location.
     */
    @Override
    public final void onMapReady(MapController map) {
        int clinit = SchoolLocationUpdateFragment.$r8$clinit;
        SchoolLocationUpdateFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter("this$0", fragment);
        fragment.map = map;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((MapDelegate) map.delegate).reset();
        } catch (RemoteException e) {
            // Rethrows the checked RemoteException unchecked, so onMapReady keeps its interface
            // signature.
            throw new UncheckedRemoteException(e);
        }
        LocationClient locationClient = fragment.fusedLocationProviderClient;
        // An unset client throws an uninitialized-property error instead of failing later with a
        // NullPointerException.
        if (locationClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fusedLocationProviderClient");
            throw null;
        }
        locationClient.requestLocation((LocationRequestHolder) new LocationRequestHolder(15).request).addOnSuccessListener(new LocationSuccessListener(29, fragment));
    }
}
