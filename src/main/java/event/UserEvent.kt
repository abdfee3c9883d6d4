package event

/** Input of the own-profile screen's view model. */
sealed class UserEvent {
    /** Load the stored user. */
    object FetchUser : UserEvent()
}
