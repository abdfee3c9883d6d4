/*
 * Handles a LocationPicked event. It builds a JSON body with the latitude and longitude, submits
 * it through the school repository, and emits the resulting resource with its message as a
 * LocationUpdateResponse.
 */
package locationaction

import domain.location.LocationResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import locationevent.LocationUpdateEvent
import org.json.JSONObject
import tech.jalviro.vsk2.presentation.app.fragment.school.update_location.vm.SchoolLocationUpdateFragmentViewModel

/** Sends the picked point as the school's location and reports the answer. */
class PickLocationAction(
    private val viewModel: SchoolLocationUpdateFragmentViewModel,
    private val event: LocationUpdateEvent.LocationPicked,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // JSONObject.put throws JSONException for a NaN or infinite double, so such a point fails
        // here before any request is made.
        val payload = JSONObject()
            .put("latitude", event.latitude)
            .put("longitude", event.longitude)
        val resource = viewModel.schoolRepository.submitJson(payload)
        viewModel.emitResult(LocationResult.LocationUpdateResponse(resource, resource.message))
    }
}
