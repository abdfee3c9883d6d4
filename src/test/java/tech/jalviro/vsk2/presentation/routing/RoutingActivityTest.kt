/*
 * Checks where the launcher sends the user. With the session preferences cleared, it must open
 * AuthActivity with a "message" extra. With "logged_in" set to true, it must open AppActivity.
 * Each test writes the preferences first. launch() then builds RoutingActivity, waits for the
 * activity it starts and checks that the launcher is finishing.
 */
package tech.jalviro.vsk2.presentation.routing

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.core.AppComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tech.jalviro.vsk2.presentation.app.activity.AppActivity
import tech.jalviro.vsk2.presentation.auth.activity.AuthActivity
import tech.jalviro.vsk2.presentation.routing.activity.RoutingActivity
import tech.jalviro.vsk2.utils.BaseApplication

/** The launcher routes by the session's "logged_in" flag once Play's update check has answered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class RoutingActivityTest {

    /**
     * This is the same preferences file the app reads through AppComponent.APP_PREFERENCES. The
     * tests write it with commit(), which is synchronous, so the values are stored before the
     * launcher is built.
     */
    private fun session() = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences(AppComponent.APP_PREFERENCES, Context.MODE_PRIVATE)

    /** Starts the launcher and waits for the activity it opens; the launcher finishes itself. */
    private fun launch(): Intent {
        val routing = Robolectric.buildActivity(RoutingActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        var next: Intent? = null
        // The route is chosen only after asynchronous work answers, so this polls for up to 10
        // seconds. Each round runs the main looper's posted work and sleeps 20 ms if nothing has
        // been started yet.
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(routing).nextStartedActivity ?: null.also { Thread.sleep(20) }
        }
        assertNotNull("the launcher opened no activity", next)
        assertTrue(routing.isFinishing)
        return next!!
    }

    @Test
    fun signedOutOpensSignIn() {
        session().edit().clear().commit()
        val next = launch()
        assertEquals(AuthActivity::class.java.name, next.component!!.className)
        assertTrue(next.hasExtra("message"))
    }

    @Test
    fun signedInOpensTheApp() {
        session().edit().putBoolean("logged_in", true).commit()
        assertEquals(AppActivity::class.java.name, launch().component!!.className)
    }
}
