/*
 * Loads the profile screen's user. It executes the view model's repository with no arguments,
 * casts the result to UserModel and emits UserState.UserFetched with it.
 */
package profilejobs

import app.user.state2.UserState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tech.jalviro.vsk2.data.local.model.user.UserModel
import tech.jalviro.vsk2.presentation.user.profile.vm.ProfileFragmentViewModel

/** Reads the stored user through the view model's query handler and publishes UserFetched. */
class FetchUserCoroutine(
    private val viewModel: ProfileFragmentViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If execute returns anything else, null included, the cast throws ClassCastException and
        // nothing is emitted.
        val user = viewModel.repository.execute() as UserModel
        viewModel.emitResult(UserState.UserFetched(user))
    }
}
