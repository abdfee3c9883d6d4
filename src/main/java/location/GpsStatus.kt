package location

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Asks the location settings service once whether a high-accuracy location can be had: enabled, or
 * not with the reason (a [com.google.android.gms.common.api.ResolvableApiException] when the user can
 * switch it on from a system dialog).
 */
fun gpsStatusUpdates(settingsClient: SettingsClient): Flow<GpsResult> = callbackFlow {
    val request = LocationSettingsRequest.Builder()
        .addLocationRequest(LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10_000L).build())
        .build()
    settingsClient.checkLocationSettings(request)
        .addOnSuccessListener {
            trySend(GpsResult(null, true))
            close()
        }
        .addOnFailureListener {
            trySend(GpsResult(it, false))
            close()
        }
    awaitClose()
}
