package loginstate

import tech.jalviro.vsk2.data.remote.model.misc.ResponseModel
import tech.jalviro.vsk2.data.remote.model.user.LoginResponseModel

/** Outcome of a sign-in. */
sealed class LoginResult {
    /** Signed in; the session is stored. */
    data class Success(val response: ResponseModel<LoginResponseModel>?) : LoginResult()

    /** Refused or failed: the request's message and the server's reply, if any. */
    data class Error(val message: String?, val response: ResponseModel<*>?) : LoginResult()
}
