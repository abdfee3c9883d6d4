package app.milestone.coroutine

import milestones.MilestoneAction
import milestonestates.CydeLixState
import tech.jalviro.vsk2.presentation.app.fragment.school.school_class.class_milestone.vm.CydeLixFragmentViewModel

/**
 * Emits a single MilestonesFetched state holding the whole resource and its message, whatever the
 * request returned.
 */
suspend fun CydeLixFragmentViewModel.fetchMilestones(event: MilestoneAction.FetchMilestones) {
    val resource = classRepository.requestByString(event.classId)
    onEvent(
        CydeLixState.MilestonesFetched(
            resource,
            resource.message
        )
    )
}
