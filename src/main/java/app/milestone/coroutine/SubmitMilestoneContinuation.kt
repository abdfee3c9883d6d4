package app.milestone.coroutine

import milestones.MilestoneAction
import milestonestates.CydeLixState
import tech.jalviro.vsk2.presentation.app.fragment.school.school_class.class_milestone.vm.CydeLixFragmentViewModel

/**
 * Requests with both the class id and the milestone id, then forwards the resource and its message
 * as MilestoneSubmitted.
 */
suspend fun CydeLixFragmentViewModel.submitMilestone(event: MilestoneAction.SubmitMilestone) {
    val resource = milestoneRepository.requestByStrings(
        event.classId,
        event.milestoneId
    )
    onEvent(
        CydeLixState.MilestoneSubmitted(
            resource,
            resource.message
        )
    )
}
