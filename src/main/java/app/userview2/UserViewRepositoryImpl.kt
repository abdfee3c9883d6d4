package app.userview2

import android.content.SharedPreferences
import app.usecase.UserQueryHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.jalviro.vsk2.data.local.model.action.ActionModel
import tech.jalviro.vsk2.data.remote.model.user.UserResourceModel
import tech.jalviro.vsk2.data.remote.model.user_view.UserViewModel
import ui.card.CardStyle

class UserViewRepositoryImpl(
    private val appSharedPreferences: SharedPreferences,
    private val defaultActions: List<ActionModel>,
    private val remoteSource: UserQueryHandler,
) : UserViewRepository {
    private val baseActions: List<ActionModel> = emptyList()

    override suspend fun getUserViewModel(user: UserResourceModel?): UserViewModel =
        withContext(Dispatchers.IO) {
            // Fall back to the remote source when no user is given
            val userResourceModel = user ?: remoteSource.userRepository.fetchUserResource()
            // Runs on the IO dispatcher because it reads preferences and may fetch the user.
            val role = appSharedPreferences.getString("role", "")?.lowercase() ?: ""
            val actions = when (role) {
                "teacher" -> if (!userResourceModel.attributes.role.equals("teacher")) defaultActions else emptyList()
                "student" -> if (userResourceModel.attributes.role.equals("student")) {
                    listOf(
                        ActionModel(
                            "My Attendance",
                            -1,
                            -1,
                            "attendance_view",
                            CardStyle.RECT_CARD
                        )
                    )
                } else emptyList()

                else -> emptyList()
            }
            UserViewModel(userResourceModel, actions)
        }
}
