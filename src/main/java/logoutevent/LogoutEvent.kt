package logoutevent

/** Input of the log-out sheet's view model. */
sealed class LogoutEvent {
    object Logout : LogoutEvent()
}
