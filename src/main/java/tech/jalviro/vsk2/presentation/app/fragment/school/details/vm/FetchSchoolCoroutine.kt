/*
 * Fetches a school's details by the request's schoolId through the view model's repository and
 * emits the answer, failed or not, as SchoolState.Loaded.
 */
package tech.jalviro.vsk2.presentation.app.fragment.school.details.vm

import kotlinx.coroutines.CoroutineScope
import school.request.SchoolRequest
import school.state.SchoolState

/** Requests the school's details and publishes the answer as [SchoolState.Loaded]. */
class FetchSchoolCoroutine(
    private val viewModel: SchoolDetailsFragmentViewModel,
    private val request: SchoolRequest.SchoolFetch
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.emitResult(SchoolState.Loaded(viewModel.repository.requestByString(request.schoolId)))
    }
}
