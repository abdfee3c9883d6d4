package userviewstate

import tech.jalviro.vsk2.data.remote.model.user_view.UserViewModel

/** Output of the user card screen's view model. */
sealed class UserResultState {
    /** The user card's contents: the user and the actions offered for them. */
    class Loaded(@JvmField val data: UserViewModel) : UserResultState()
}
