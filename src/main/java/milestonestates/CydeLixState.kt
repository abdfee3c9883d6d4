package milestonestates

import com.google.gson.JsonElement
import tech.jalviro.vsk2.data.remote.model.misc.ResponseModel
import tech.jalviro.vsk2.data.remote.model.school.class_milestone.CydeLixModel
import tech.jalviro.vsk2.data.remote.model.utils.Resource

/** What the class milestones screen shows: the fetched list, or the answer to a completion. */
sealed class CydeLixState {

    data class MilestonesFetched(
        val response: Resource<ResponseModel<List<CydeLixModel>>>,
        val message: String?
    ) : CydeLixState()

    data class MilestoneSubmitted(
        val response: Resource<ResponseModel<JsonElement>>,
        val message: String?
    ) : CydeLixState()
}
