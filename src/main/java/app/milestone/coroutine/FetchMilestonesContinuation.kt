/*
 * Handles a milestone fetch request by loading data for the event's class id and emitting the
 * result, with its message, as a fetched state. The wrapper class exposes that call as a
 * suspending block over a CoroutineScope.
 */
package app.milestone.coroutine

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import milestones.MilestoneAction
import milestonestates.CydeLixState
import tech.jalviro.vsk2.presentation.app.fragment.school.school_class.class_milestone.vm.CydeLixFragmentViewModel

suspend fun CydeLixFragmentViewModel.fetchMilestones(event: MilestoneAction.FetchMilestones) {
    val resource = classRepository.requestByString(event.classId)
    emitResult(
        CydeLixState.MilestonesFetched(
            resource,
            resource.message
        )
    )
}

/** The job the view model launches for a [MilestoneAction.FetchMilestones]. */
class FetchMilestonesContinuation(
    private val viewModel: CydeLixFragmentViewModel,
    private val event: MilestoneAction.FetchMilestones,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is not used; the work runs in whichever coroutine invokes this block.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchMilestones(event)
}
