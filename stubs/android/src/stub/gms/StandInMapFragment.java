// Stands in for the map that SupportMapFragment gets from the Google Play services app, which a device without it cannot show: a map that keeps its camera position and draws nothing.
package stub.gms;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.lang.reflect.Proxy;

/**
 * The real SupportMapFragment when the Play services app is installed. Without it the fragment hands
 * out a {@link GoogleMap} whose camera can be moved and read back (its target is the point under the
 * centre of the map) and which draws nothing; other map calls fail.
 */
public class StandInMapFragment extends SupportMapFragment {
    private static boolean cameraUpdatesReady;

    @Override
    public void getMapAsync(OnMapReadyCallback callback) {
        if (PlayServices.isInstalled(requireContext())) {
            super.getMapAsync(callback);
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (isAdded()) callback.onMapReady(newMap());
        });
    }

    /** A map looking at 0°, 0° from zoom 2. */
    public static GoogleMap newMap() {
        initCameraUpdates();
        CameraPosition[] camera = {new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f)};
        IGoogleMapDelegate map = (IGoogleMapDelegate) Proxy.newProxyInstance(IGoogleMapDelegate.class.getClassLoader(),
                new Class<?>[]{IGoogleMapDelegate.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getCameraPosition":
                            return camera[0];
                        case "moveCamera":
                        case "animateCamera":
                            camera[0] = ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                            return null;
                        case "clear":
                            return null;
                        default:
                            return PlayServices.objectMethod(proxy, method.getName(), args);
                    }
                });
        return new GoogleMap(map);
    }

    /** CameraUpdateFactory's camera updates, each carrying the camera position it moves to. */
    private static synchronized void initCameraUpdates() {
        if (cameraUpdatesReady) return;
        ICameraUpdateFactoryDelegate updates = (ICameraUpdateFactoryDelegate) Proxy.newProxyInstance(
                ICameraUpdateFactoryDelegate.class.getClassLoader(), new Class<?>[]{ICameraUpdateFactoryDelegate.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "newCameraPosition":
                            return ObjectWrapper.wrap((CameraPosition) args[0]);
                        case "newLatLngZoom":
                            return ObjectWrapper.wrap(new CameraPosition((LatLng) args[0], (Float) args[1], 0f, 0f));
                        default:
                            return PlayServices.objectMethod(proxy, method.getName(), args);
                    }
                });
        // The library's own hook for the factory's delegate (set by MapsInitializer on a device).
        CameraUpdateFactory.zza(updates);
        cameraUpdatesReady = true;
    }
}
