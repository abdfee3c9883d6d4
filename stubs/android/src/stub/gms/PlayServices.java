// Stands in for the Google Play services location service (fused location provider, location settings check), which a device without the Play services app lacks.
package stub.gms;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Proxy;

/**
 * The location clients of Play services when the device has the Play services app; otherwise clients
 * with the same interfaces that answer from the platform's {@link LocationManager}: the last known
 * location of its providers, and whether its location service is switched on (if not, the error
 * resolves to the system location settings page).
 */
public final class PlayServices {
    private static final String PACKAGE = "com.google.android.gms";

    private PlayServices() {
    }

    /** Whether the Play services app is installed, so that the real clients can work. */
    public static boolean isInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static FusedLocationProviderClient fusedLocationProviderClient(Context context) {
        if (isInstalled(context)) return LocationServices.getFusedLocationProviderClient(context);
        Context app = context.getApplicationContext();
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[]{FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getCurrentLocation":
                        case "getLastLocation":
                            return Tasks.forResult(lastKnownLocation(app));
                        case "getApiKey":
                            return null;
                        default:
                            return objectMethod(proxy, method.getName(), args);
                    }
                });
    }

    public static SettingsClient settingsClient(Context context) {
        if (isInstalled(context)) return LocationServices.getSettingsClient(context);
        Context app = context.getApplicationContext();
        return (SettingsClient) Proxy.newProxyInstance(SettingsClient.class.getClassLoader(),
                new Class<?>[]{SettingsClient.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "checkLocationSettings":
                            if (locationManager(app).isLocationEnabled()) {
                                return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, null)));
                            }
                            PendingIntent settings = PendingIntent.getActivity(app, 0,
                                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
                            return Tasks.forException(new ResolvableApiException(
                                    new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "Location is off", settings)));
                        case "getApiKey":
                            return null;
                        default:
                            return objectMethod(proxy, method.getName(), args);
                    }
                });
    }

    private static LocationManager locationManager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest last known location of the platform's providers, or null when none has one. */
    private static Location lastKnownLocation(Context context) {
        LocationManager manager = locationManager(context);
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
            } catch (SecurityException e) {
                return null;
            }
        }
        return best;
    }

    static Object objectMethod(Object proxy, String name, Object[] args) {
        switch (name) {
            case "hashCode":
                return System.identityHashCode(proxy);
            case "equals":
                return proxy == args[0];
            case "toString":
                return "PlayServices stand-in " + Integer.toHexString(System.identityHashCode(proxy));
            default:
                throw new UnsupportedOperationException(name + " is not available without Google Play services");
        }
    }
}
