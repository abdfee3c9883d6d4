package listeners

import android.location.Location
import com.google.android.gms.tasks.OnSuccessListener
import tech.jalviro.vsk2.presentation.app.fragment.school.update_location.SchoolLocationUpdateFragment

/** Centres the school location map on the device's location, when one was found. */
class LocationSuccessListener(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val fragment: SchoolLocationUpdateFragment
) : OnSuccessListener<Location?> {

    override fun onSuccess(location: Location?) {
        if (location != null) {
            fragment.binding?.mapPinView?.setMyLocation(location)
        }
    }
}
