package subjectmilestonejobs

import com.google.gson.JsonElement
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import subjectmilestoneevent.ClassSubjectMilestonesEvent
import subjectmilestonestate.ClassSubjectMilestonesState
import tech.jalviro.vsk2.data.remote.model.misc.ResponseModel
import tech.jalviro.vsk2.data.remote.model.utils.Resource
import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.milestones.vm.ClassSubjectMilestonesFragmentViewModel

/** Marks the event's milestone as completed and publishes the answer as [ClassSubjectMilestonesState.Updated]. */
class SelectMilestoneCoroutine(
    private val viewModel: ClassSubjectMilestonesFragmentViewModel,
    private val event: ClassSubjectMilestonesEvent.Select,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // The router is typed for the milestone list; the submit call answers with a JSON body.
        val result = viewModel.repository.requestByStrings(event.subjectId, event.milestoneId)
                as Resource<ResponseModel<JsonElement>>
        viewModel.emitResult(ClassSubjectMilestonesState.Updated(result))
    }
}
