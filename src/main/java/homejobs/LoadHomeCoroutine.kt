package homejobs

import home.state.HomeState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tech.jalviro.vsk2.data.local.model.user.UserModel
import tech.jalviro.vsk2.presentation.app.fragment.home.vm.HomeFragmentViewModel

/**
 * Started by the view model for UiState.Idle (the screen's one-time start): reads the stored user
 * and publishes it as UserFetched.
 */
class LoadHomeCoroutine(
    private val viewModel: HomeFragmentViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val user = viewModel.repository.execute() as UserModel
        viewModel.emitResult(HomeState.UserFetched(user))
    }
}
