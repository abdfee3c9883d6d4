package homejobs

import home.HomePageService
import home.state.HomeState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tech.jalviro.vsk2.presentation.app.fragment.home.vm.HomeFragmentViewModel

/**
 * Started by the view model for UiState.Done (an update): loads the home page for the stored role
 * and publishes it as HomeContents.
 */
class HomeDoneCoroutine(
    private val viewModel: HomeFragmentViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val service = viewModel.userSession.value as HomePageService
        viewModel.emitResult(HomeState.HomeContents(service.fetchHomePage()))
    }
}
