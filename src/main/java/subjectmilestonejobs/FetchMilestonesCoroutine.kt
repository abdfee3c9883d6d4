/*
 * A coroutine body that loads a subject's milestones through the view model's repository, using
 * the Fetch event's subjectId. It hands the result to the view model's emitResult.
 */
package subjectmilestonejobs

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import subjectmilestoneevent.ClassSubjectMilestonesEvent
import subjectmilestonestate.ClassSubjectMilestonesState
import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.milestones.vm.ClassSubjectMilestonesFragmentViewModel

/** Loads the milestones of the event's subject and publishes them as [ClassSubjectMilestonesState.Loaded]. */
class FetchMilestonesCoroutine(
    private val viewModel: ClassSubjectMilestonesFragmentViewModel,
    private val event: ClassSubjectMilestonesEvent.Fetch,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.repository.requestByString(event.subjectId)
        // The result is wrapped as it is, so a failed request also reaches the screen as Loaded,
        // with its failure inside the Resource.
        viewModel.emitResult(ClassSubjectMilestonesState.Loaded(result))
    }
}
