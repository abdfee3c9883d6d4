package userviewjobs

import app.user.state.UserContentState
import app.userview2.UserViewRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tech.jalviro.vsk2.presentation.app.fragment.user.view.vm.UserViewFragmentViewModel
import userviewstate.UserResultState

/**
 * Loads the user card for the event's user (the stored user when it has none) and publishes it as
 * Loaded.
 */
class FetchContentsCoroutine(
    private val viewModel: UserViewFragmentViewModel,
    private val event: UserContentState.FetchContents,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository.value as UserViewRepository
        viewModel.emitResult(UserResultState.Loaded(repository.getUserViewModel(event.userResourceModel)))
    }
}
