/*
 * Runs one sign-in for a LoginEvent.Login. The event's JSON body goes through the view model's
 * query handler, and the resource that comes back becomes a LoginResult emitted through the view
 * model. The continuation argument is accepted but not stored.
 */
package auth.login

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import loginevent.LoginEvent
import loginstate.LoginResult
import tech.jalviro.vsk2.data.remote.model.misc.ResponseModel
import tech.jalviro.vsk2.data.remote.model.user.LoginResponseModel
import tech.jalviro.vsk2.data.remote.model.utils.Resource
import tech.jalviro.vsk2.presentation.auth.fragment.login.vm.LoginFragmentViewModel

/**
 * Sends the sign-in request through the view model's query handler and publishes the outcome.
 */
class LoginCoroutine(
    private val viewModel: LoginFragmentViewModel,
    private val event: LoginEvent.Login,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val resource = viewModel.userQueryHandler.execute(event.body) as Resource<ResponseModel<LoginResponseModel>>
        // Error also carries the resource's data, so the screen can show the server's reply
        // alongside the message.
        viewModel.emitResult(
            if (resource.isSuccess()) LoginResult.Success(resource.data)
            else LoginResult.Error(resource.message, resource.data)
        )
    }
}
