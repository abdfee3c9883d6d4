package tech.jalviro.vsk2.presentation.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.bottommessage.BottomMessageDialogFragment
import app.core.AppComponent
import org.junit.Assert.fail
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer
import tech.jalviro.vsk2.R
import tech.jalviro.vsk2.presentation.routing.activity.RoutingActivity
import java.time.Duration

/**
 * Shared set-up of the user-slice tests: the backend stand-in (its address handed to the app
 * before it starts), the session preferences, and driving the real screens from the launcher.
 */
class UserRig : TestRule {
    val server: BackendServer = BackendServer.start(0).also { System.setProperty("vsk2.base_url", it.baseUrl()) }

    /** Each test starts signed out and ends with the backend stopped. */
    override fun apply(base: Statement, description: Description) = object : Statement() {
        override fun evaluate() {
            session().edit().clear().commit()
            try {
                base.evaluate()
            } finally {
                System.clearProperty("vsk2.base_url")
                server.stop()
            }
        }
    }

    fun session(): SharedPreferences = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences(AppComponent.APP_PREFERENCES, Context.MODE_PRIVATE)

    /** Runs the main looper (posted work, frames) a little forward. */
    fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    /** Idles the main looper until [done], giving OkHttp's threads time to answer. */
    fun waitUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting until $what")
    }

    /** Starts the launcher and opens the activity it routes to. */
    fun launch(): FragmentActivity = follow(Robolectric.buildActivity(RoutingActivity::class.java).setup().get())

    /** Waits for [from] to start an activity and brings that activity up. */
    fun follow(from: Activity): FragmentActivity {
        var next: Intent? = null
        waitUntil("${from.javaClass.simpleName} starts an activity") {
            next = shadowOf(from).nextStartedActivity
            next != null
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(next!!.component!!.className) as Class<FragmentActivity>
        return Robolectric.buildActivity(type, next).setup().get()
    }

    /** Types login and password into the sign-in screen of [auth] and taps the login button. */
    fun signIn(auth: Activity, login: String, password: String) {
        auth.findViewById<EditText>(R.id.loginField).setText(login)
        auth.findViewById<EditText>(R.id.passwordField).setText(password)
        // The progress button passes clicks to the button inside it.
        auth.findViewById<ViewGroup>(R.id.loginBtn).getChildAt(0).performClick()
        idle()
    }

    /** Signs in (as the teacher unless told otherwise) from the launcher and returns the home screen's activity. */
    fun signedInHome(login: String = "teacher1", password: String = "teacher123"): FragmentActivity {
        val auth = launch()
        signIn(auth, login, password)
        return follow(auth)
    }

    /** The screen shown once [destination] is current and has its view. */
    fun shownWhen(home: FragmentActivity, destination: Int): Fragment {
        waitUntil("destination ${home.resources.getResourceEntryName(destination)} is shown") {
            navController(home).currentDestination?.id == destination && shown(home).lastOrNull()?.view != null
        }
        return shown(home).last()
    }

    /** The list [id] of [screen] once it holds [count] items. */
    fun list(screen: Fragment, id: Int, count: Int): RecyclerView {
        val list = screen.requireView().findViewById<RecyclerView>(id)
        waitUntil("the list shows $count items") { list.adapter?.itemCount == count }
        return list
    }

    /** The message sheet shown by [screen], once its text is set. */
    fun messageSheet(screen: Fragment): BottomMessageDialogFragment {
        waitUntil("the message sheet shows") {
            screen.childFragmentManager.fragments.any { it is BottomMessageDialogFragment && it.view != null }
        }
        return screen.childFragmentManager.fragments.filterIsInstance<BottomMessageDialogFragment>().single()
    }

    fun navController(activity: FragmentActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.appNavHost) as NavHostFragment).navController

    /** The fragments shown by the app's navigation host, dialogs included. */
    fun shown(activity: FragmentActivity): List<Fragment> =
        (activity.supportFragmentManager.findFragmentById(R.id.appNavHost) as NavHostFragment)
            .childFragmentManager.fragments

    /** The item view at [position] once the list has laid it out. */
    fun item(list: RecyclerView, position: Int): View {
        var view: View? = null
        waitUntil("item $position is laid out") {
            view = list.findViewHolderForAdapterPosition(position)?.itemView
            view != null
        }
        return view!!
    }

    /** Opens settings from the home screen's user card and taps the row at [row]. */
    fun openSetting(home: FragmentActivity, row: Int) {
        waitUntil("the user card is shown") { home.findViewById<View>(R.id.userInfoCard) != null }
        home.findViewById<View>(R.id.userInfoCard).performClick()
        waitUntil("settings open") { home.findViewById<View>(R.id.settingsGroupOne) != null }
        item(home.findViewById(R.id.settingsGroupOne), row).performClick()
        idle()
    }
}

fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()
