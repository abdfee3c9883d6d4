package loginevent

import org.json.JSONObject

/** Input of the sign-in screen's view model. */
sealed class LoginEvent {
    /** Sign in with the request body (login, password and, when the device has one, its messaging token). */
    class Login(@JvmField val body: JSONObject) : LoginEvent()
}
