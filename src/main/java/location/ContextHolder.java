package location;

import android.content.Context;

import stub.gms.PlayServices;

import kotlinx.coroutines.flow.Flow;

/**
 * Keeps the Context it is given, from which the location settings are checked.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    /** Whether the device's location service (GPS) is on, checked once per collection. */
    public final Flow<GpsResult> gpsStatusUpdates() {
        return GpsStatusKt.gpsStatusUpdates(PlayServices.settingsClient(context));
    }
}
