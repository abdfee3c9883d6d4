/*
 * Covers the screens a signed-in user reaches. Each test signs in through UserRig.signedInHome, as
 * teacher1 unless a student is given, and then drives the real views. The tests check the home
 * cards and their navigation, the profile built from the stored user, a student's detail rows, log
 * out with the backend up and down, and the privacy-policy WebView. Navigation is read from the
 * appNavHost NavController. Each check waits through rig.waitUntil, because the data comes from
 * the backend on other threads.
 */
package tech.jalviro.vsk2.presentation.user

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tech.jalviro.vsk2.R
import tech.jalviro.vsk2.presentation.auth.activity.AuthActivity
import tech.jalviro.vsk2.presentation.auth.fragment.logout.LogoutDialog
import tech.jalviro.vsk2.presentation.routing.activity.RoutingActivity
import tech.jalviro.vsk2.utils.BaseApplication

/** The signed-in own screens: the teacher's home, settings → profile, log out and privacy policy; a student's My Profile. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SignedInScreensTest {
    @get:Rule
    val rig = UserRig()

    @Test
    fun homeShowsTheUserAndTheTeachersCardsAndACardOpensItsScreen() {
        // Signing in stores the session. The activity this returns is dropped, and the launcher is
        // run a second time.
        rig.signedInHome()
        // With the session stored, the launcher now opens home directly.
        val home = rig.launch()
        // The teacher gets 6 cards while the student test below expects 4, so the count shows
        // which role's cards were built.
        rig.waitUntil("the cards are shown") { home.findViewById<RecyclerView>(R.id.itemsHolder)?.adapter?.itemCount == 6 }
        rig.waitUntil("the user is shown") { home.findViewById<TextView>(R.id.userNameView)?.text?.toString() == "rahul das" }
        val cards = home.findViewById<RecyclerView>(R.id.itemsHolder)
        assertEquals("Assistant Teacher", home.findViewById<TextView>(R.id.designationView).text.toString())
        // item() waits until a view holder exists at position 0, since the adapter count can be
        // right before layout has run.
        val first = rig.item(cards, 0)
        assertEquals("My School", first.findViewById<TextView>(R.id.headingView).text.toString())
        first.performClick()
        rig.waitUntil("the school screen opens") {
            rig.navController(home).currentDestination?.id == R.id.schoolDetailsFragment
        }
    }

    @Test
    fun profileShowsTheStoredUser() {
        val home = rig.signedInHome()
        rig.openSetting(home, 0)
        // The profile shows the name with its first letter capitalised, while the session holds
        // "rahul das".
        rig.waitUntil("the profile shows the user") {
            home.findViewById<TextView>(R.id.userNameView)?.text?.toString() == "Rahul das"
        }
        assertEquals("Teacher", home.findViewById<TextView>(R.id.userInfoView).text.toString())
        val rows = home.findViewById<ViewGroup>(R.id.profileInfoView)
        assertEquals("teacher1@rampur-school.test", rows.getChildAt(0).findViewById<TextView>(R.id.valueView).text.toString())
        // A divider under every row but the last.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById<View>(R.id.hrView).visibility)
        assertEquals(View.GONE, rows.getChildAt(rows.childCount - 1).findViewById<View>(R.id.hrView).visibility)
    }

    @Test
    fun aStudentsMyProfileShowsTheStoredDetailsWithTheGender() {
        val home = rig.signedInHome("student1", "student123")
        rig.waitUntil("the cards are shown") { home.findViewById<RecyclerView>(R.id.itemsHolder)?.adapter?.itemCount == 4 }
        // For the student, position 1 of the four cards is My Profile.
        val profile = rig.item(home.findViewById(R.id.itemsHolder), 1)
        assertEquals("My Profile", text(profile, R.id.headingView))
        profile.performClick()
        // shownWhen waits until userViewFragment is the current destination and has its view.
        // infoHolder then fills once the details arrive.
        val rows = rig.shownWhen(home, R.id.userViewFragment).requireView().findViewById<ViewGroup>(R.id.infoHolder)
        rig.waitUntil("the details are shown") { rows.childCount > 0 }
        val details = (0 until rows.childCount).map { text(rows.getChildAt(it), R.id.headingView) to text(rows.getChildAt(it), R.id.valueView) }
        assertEquals(listOf("Email", "Phone Number", "Gender", "Age", "Grade", "Status"), details.map { it.first })
        assertEquals("male", details[2].second)
    }

    @Test
    fun logoutClearsTheSessionAndBringsBackSignIn() {
        val home = rig.signedInHome()
        rig.openSetting(home, 1)
        // The sheet lives in the nav host's child fragment manager. The wait also requires its
        // binding, because its button is clicked through that binding.
        rig.waitUntil("the log-out sheet shows") { rig.shown(home).any { it is LogoutDialog && it.binding != null } }
        val sheet = rig.shown(home).filterIsInstance<LogoutDialog>().single()
        // secondButton confirms log out. With the backend up, home starts RoutingActivity and
        // finishes, and the session is cleared.
        sheet.binding!!.secondButton.performClick()
        val routing = rig.follow(home)
        assertTrue(routing is RoutingActivity)
        assertTrue(home.isFinishing)
        assertTrue(rig.session().all.isEmpty())
        // With the session now empty, the launcher passes the user on to AuthActivity.
        assertTrue(rig.follow(routing) is AuthActivity)
    }

    @Test
    fun logoutWithoutTheBackendShowsItsMessageAboveTheSheetAndKeepsTheSession() {
        val home = rig.signedInHome()
        rig.openSetting(home, 1)
        rig.waitUntil("the log-out sheet shows") { rig.shown(home).any { it is LogoutDialog && it.binding != null } }
        val sheet = rig.shown(home).filterIsInstance<LogoutDialog>().single()
        // Stopping the backend before confirming makes the log-out request fail.
        rig.server.stop()
        sheet.binding!!.secondButton.performClick()
        // The snackbar is looked up in the sheet's dialog window rather than in the activity.
        val dialog = sheet.requireDialog()
        fun top(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[1]
        // Seen: the message comes to lie wholly above the sheet, which would otherwise cover it.
        rig.waitUntil("the message shows above the sheet") {
            val message = dialog.findViewById<TextView>(R.id.snackbar_text)
            message?.isShown == true && top(message) + message.height <= top(sheet.requireView())
        }
        assertEquals("No internet connection ! Please check your connection and try again.",
            dialog.findViewById<TextView>(R.id.snackbar_text).text.toString())
        // The failed request leaves logged_in set and starts no activity.
        assertTrue(rig.session().getBoolean("logged_in", false))
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun privacyPolicyLoadsThePage() {
        val home = rig.signedInHome()
        rig.openSetting(home, 3)
        rig.waitUntil("the privacy policy opens") { rig.navController(home).currentDestination?.id == R.id.webViewFragment }
        rig.waitUntil("the page loads") { home.findViewById<WebView>(R.id.webView) != null }
        // The expected URL is the backend's base URL, taken from the vsk2.base_url property that
        // UserRig sets, followed by "privacy-policy".
        assertEquals(rig.server.baseUrl() + "privacy-policy", shadowOf(home.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
