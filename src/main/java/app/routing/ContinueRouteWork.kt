/*
 * Sends the routing screen on to its next activity. It reads the "logged_in" flag from the
 * activity's shared preferences, then on the main dispatcher either goes to AppActivity through
 * ErrorMessages.navigateTo or starts AuthActivity carrying the activity's message, and finishes
 * the routing activity in both cases.
 */
package app.routing

import android.content.Intent
import androidx.core.os.bundleOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.jalviro.vsk2.presentation.app.activity.AppActivity
import tech.jalviro.vsk2.presentation.auth.activity.AuthActivity
import tech.jalviro.vsk2.presentation.routing.activity.RoutingActivity
import app.core.ErrorMessages

class ContinueRouteWork(private val context: RoutingActivity) {
    suspend operator fun invoke() {
        val appSharedPreferences = context.appSharedPreferences
        // A missing key defaults to false, so the user is treated as logged out.
        val loggedIn = appSharedPreferences.getBoolean("logged_in", false)
        withContext(Dispatchers.Main){
            if (loggedIn){
                ErrorMessages.navigateTo(context,AppActivity::class.java,null)
            }else{
                Intent(context,AuthActivity::class.java).apply {
                    putExtras(bundleOf("message" to context.message))
                }.also {
                    context.startActivity(it)
                }
            }
            // The routing activity is finished after the start, so Back does not return to it.
            context.finish()
        }
    }
}
