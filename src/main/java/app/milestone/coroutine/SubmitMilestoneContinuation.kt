/*
 * Handles a milestone submission by passing the event's class and milestone ids to the milestone
 * repository and emitting the returned resource, with its message, as a submitted state. The
 * wrapper class turns that call into a suspending block over a CoroutineScope.
 */
package app.milestone.coroutine

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import milestones.MilestoneAction
import milestonestates.CydeLixState
import tech.jalviro.vsk2.presentation.app.fragment.school.school_class.class_milestone.vm.CydeLixFragmentViewModel

suspend fun CydeLixFragmentViewModel.submitMilestone(event: MilestoneAction.SubmitMilestone) {
    val resource = milestoneRepository.requestByStrings(
        event.classId,
        event.milestoneId
    )
    emitResult(
        CydeLixState.MilestoneSubmitted(
            resource,
            resource.message
        )
    )
}

/** The job the view model launches for a [MilestoneAction.SubmitMilestone]. */
class SubmitMilestoneContinuation(
    private val viewModel: CydeLixFragmentViewModel,
    private val event: MilestoneAction.SubmitMilestone,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Ignores the scope, and the continuation passed at construction is not stored.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.submitMilestone(event)
}
