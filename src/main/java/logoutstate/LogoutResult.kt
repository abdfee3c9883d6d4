package logoutstate

import tech.jalviro.vsk2.data.remote.model.misc.ResponseModel

/** Outcome of a log-out. */
sealed class LogoutResult {
    /** Logged out; the stored session is cleared. */
    object Success : LogoutResult()

    /** Failed: the request's message and the server's reply, if any. */
    data class Error(val message: String?, val response: ResponseModel<*>?) : LogoutResult()
}
