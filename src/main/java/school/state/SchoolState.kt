package school.state

import tech.jalviro.vsk2.data.remote.model.misc.ResponseModel
import tech.jalviro.vsk2.data.remote.model.school.SchoolDetailsModel
import tech.jalviro.vsk2.data.remote.model.utils.Resource

/** What the school details screen shows. */
sealed class SchoolState {

    /** The answer of the details request, failed or not. */
    data class Loaded(val result: Resource<ResponseModel<SchoolDetailsModel>>) : SchoolState()
}
