/*
 * Runs when the map of SchoolLocationUpdateFragment is ready. It stores the map on the fragment
 * and hands it to the pin view. Then it requests one current location at high accuracy, and the
 * success result goes to a LocationSuccessListener holding the fragment.
 */
package school.location;

import android.os.RemoteException;

import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.CancellationTokenSource;

import listeners.LocationSuccessListener;

import location.LocationClient;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import tech.jalviro.vsk2.presentation.app.fragment.school.update_location.SchoolLocationUpdateFragment;

public final class LocationUpdateCallback implements OnMapReadyCallback {

    public final SchoolLocationUpdateFragment fragment;

    public LocationUpdateCallback(SchoolLocationUpdateFragment schoolLocationUpdateFragment) {
        this.fragment = schoolLocationUpdateFragment;
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        SchoolLocationUpdateFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The map is stored first, so fragment.map is set even if a later step throws.
        fragment.map = map;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // The pin view keeps the map, to centre it on the device's location, and clears it.
            fragment.getBinding().mapPinView.onMapReady(map);
        } catch (RemoteException e) {
            // A RemoteException from the map service is rethrown unchecked as
            // RuntimeRemoteException.
            throw new RuntimeRemoteException(e);
        }
        LocationClient locationClient = fragment.fusedLocationProviderClient;
        // fusedLocationProviderClient must be set before the map is ready; otherwise this throws
        // UninitializedPropertyAccessException.
        if (locationClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fusedLocationProviderClient");
            throw null;
        }
        // The token source is created inline and not kept, so nothing here can cancel the request.
        locationClient.client.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, new CancellationTokenSource().getToken()).addOnSuccessListener(new LocationSuccessListener(29, fragment));
    }
}
