/*
 * Runs the logout request through the view model's query handler and turns the answer into a
 * LogoutResult. A successful resource becomes Success. Any other becomes Error, carrying the
 * resource's message and response body.
 */
package tasks

import com.google.gson.JsonElement
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import logoutstate.LogoutResult
import tech.jalviro.vsk2.data.remote.model.misc.ResponseModel
import tech.jalviro.vsk2.data.remote.model.utils.Resource
import tech.jalviro.vsk2.presentation.auth.fragment.logout.vm.LogoutDialogViewModel

/**
 * Logs out through the view model's query handler (which clears the stored session) and publishes
 * the outcome.
 */
class LogoutContinuation(
    private val viewModel: LogoutDialogViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The generic cast is unchecked at run time: only the Resource class itself is checked,
        // and only its message and data are read afterwards.
        @Suppress("UNCHECKED_CAST")
        val resource = viewModel.userQueryHandler.execute() as Resource<ResponseModel<JsonElement>>
        viewModel.emitResult(
            if (resource.isSuccess()) LogoutResult.Success
            else LogoutResult.Error(resource.message, resource.data)
        )
    }
}
