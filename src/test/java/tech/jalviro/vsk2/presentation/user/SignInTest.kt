/*
 * Drives the sign-in screen reached from the launcher through UserRig, which clears the session
 * before each test and stops the backend after it. A correct teacher login must open AppActivity,
 * finish AuthActivity and store the flag, role, name and photo URL. A wrong password must show the
 * server's message in a snackbar and store nothing. An empty password must set only the password
 * field's error and send no request.
 */
package tech.jalviro.vsk2.presentation.user

import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tech.jalviro.vsk2.R
import tech.jalviro.vsk2.presentation.app.activity.AppActivity
import tech.jalviro.vsk2.presentation.auth.activity.AuthActivity
import tech.jalviro.vsk2.utils.BaseApplication

/** Sign-in from the launcher: a signed-out user lands on the sign-in screen of AuthActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SignInTest {
    @get:Rule
    val rig = UserRig()

    @Test
    fun teacherSignsInAndHomeOpens() {
        val auth = rig.launch()
        assertTrue(auth is AuthActivity)
        rig.signIn(auth, "teacher1", "teacher123")
        val home = rig.follow(auth)
        assertTrue(home is AppActivity)
        assertTrue(auth.isFinishing)
        assertTrue(rig.session().getBoolean("logged_in", false))
        assertEquals("teacher", rig.session().getString("role", null))
        assertEquals("rahul das", rig.session().getString("user_name", null))
        // The profile photo the backend sent is kept for the home card and the profile.
        assertEquals(rig.server.baseUrl() + "uploads/avatar-staff.png", rig.session().getString("photo", null))
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndStoresNothing() {
        val auth = rig.launch()
        rig.signIn(auth, "teacher1", "wrong")
        // The snackbar view exists only once the rejected response has come back, so it is awaited
        // before its text is read.
        rig.waitUntil("the message shows") { auth.findViewById<TextView>(R.id.snackbar_text) != null }
        assertEquals("Invalid login details", auth.findViewById<TextView>(R.id.snackbar_text).text.toString())
        // all.isEmpty() proves that no key at all was written, which is stronger than logged_in
        // merely staying false.
        assertTrue(rig.session().all.isEmpty())
        assertNull(shadowOf(auth).nextStartedActivity)
        assertFalse(auth.isFinishing)
    }

    @Test
    fun emptyPasswordShowsItsErrorAndSendsNothing() {
        val auth = rig.launch()
        rig.signIn(auth, "teacher1", "")
        assertEquals("Enter your password", auth.findViewById<TextInputLayout>(R.id.passwordFieldLayout).error?.toString())
        assertNull(auth.findViewById<TextInputLayout>(R.id.loginFieldLayout).error)
        // A request that should never go out gives nothing to wait for. So the test sleeps briefly
        // and idles, giving any stray response the chance to store a session or start an activity
        // before it checks that neither happened.
        Thread.sleep(200)
        rig.idle()
        assertTrue(rig.session().all.isEmpty())
        assertNull(shadowOf(auth).nextStartedActivity)
    }
}
