package app.userview2

import tech.jalviro.vsk2.data.remote.model.user.UserResourceModel
import tech.jalviro.vsk2.data.remote.model.user_view.UserViewModel

/** The user card: the given user, or the signed-in one when none is given, with its actions. */
interface UserViewRepository {
    suspend fun getUserViewModel(user: UserResourceModel?): UserViewModel
}
