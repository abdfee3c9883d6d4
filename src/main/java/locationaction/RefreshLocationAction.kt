/*
 * Collects the GPS status flow from the location repository and emits GpsNotAvailable, carrying
 * the whole result, for each status that reports location as disabled. An enabled status emits
 * nothing.
 */
package locationaction

import domain.location.LocationResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tech.jalviro.vsk2.presentation.app.fragment.school.update_location.vm.SchoolLocationUpdateFragmentViewModel

/** Checks the location settings and reports [LocationResult.GpsNotAvailable] while GPS is off. */
class RefreshLocationAction(
    private val viewModel: SchoolLocationUpdateFragmentViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow completes, so this action runs for as long as the
        // repository's flow stays open.
        viewModel.locationRepository.gpsStatusUpdates().collect { gpsResult ->
            if (!gpsResult.enabled) {
                viewModel.emitResult(LocationResult.GpsNotAvailable(gpsResult))
            }
        }
    }
}
