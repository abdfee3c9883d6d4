package locationevent

/** What the school location screen asks of its view model. */
sealed class LocationUpdateEvent {

    /** Check again whether the device's location service (GPS) is on. */
    object Refresh : LocationUpdateEvent()

    /** Store this point (the centre of the map) as the school's location. */
    data class LocationPicked(val latitude: Double, val longitude: Double) : LocationUpdateEvent()
}
