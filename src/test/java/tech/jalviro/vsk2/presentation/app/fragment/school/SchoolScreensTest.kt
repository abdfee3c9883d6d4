/*
 * Runs the school's own screens as a signed-in principal or teacher through UserRig, against the
 * rig's BackendServer. Each screen is opened by the same navigation actions home uses, and each
 * test waits for the data before asserting. List rows are read through rig.list and rig.item.
 * Writes are confirmed on the success message sheet, whose Done button returns the app to home.
 * The location tests fake permission with either a GPS fix or a disabled provider. The milestone
 * tests check which milestone is active and whether the signed-in role sees the complete chip. One
 * test reads the server's JSON directly to confirm that a write was stored.
 */
package tech.jalviro.vsk2.presentation.app.fragment.school

import android.Manifest
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.common.api.ResolvableApiException
import domain.location.LocationResult
import home2.HomeToSchoolClassAction
import home2.HomeToSchoolDetailsAction
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import tech.jalviro.vsk2.R
import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel
import tech.jalviro.vsk2.presentation.app.fragment.school.update_location.SchoolLocationUpdateFragment
import tech.jalviro.vsk2.presentation.user.UserRig
import tech.jalviro.vsk2.presentation.user.text
import tech.jalviro.vsk2.utils.BaseApplication

/**
 * The school's own screens, driven from the app as a signed-in principal or teacher against the
 * backend stand-in: details, location, classes, sections, class view, milestones and teachers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SchoolScreensTest {
    @get:Rule
    val rig = UserRig()

    /**
     * Signs in with the principal account instead of the rig's default user. The milestone tests
     * rely on the principal seeing a complete chip that a teacher does not.
     */
    private fun principalHome() = rig.signedInHome("principal", "principal123")

    /** Opens [destination] from home the way its card does and returns the screen once it has a view. */
    private fun open(home: FragmentActivity, directions: NavDirections, destination: Int): Fragment {
        // Navigates first, then waits until the destination is current and its fragment has a
        // view.
        rig.navController(home).navigate(directions)
        return rig.shownWhen(home, destination)
    }

    private fun schoolDetailsJson(): String {
        // Reads the school details straight from the server, outside the app, so the test sees
        // what an update actually stored.
        val connection = URL(rig.server.baseUrl() + "schools/school-1/details").openConnection() as HttpURLConnection
        // The app sends the stored token as it is.
        connection.setRequestProperty("Authorization", rig.session().getString("token", ""))
        // inputStream performs the GET. A reply with an error status throws here instead of
        // returning a body.
        return connection.inputStream.bufferedReader().readText()
    }

    @Test
    fun schoolDetailsShowTheSchoolItsFactsAndAmenities() {
        val home = principalHome()
        val screen = open(home, HomeToSchoolDetailsAction("My School"), R.id.schoolDetailsFragment).requireView()
        // The wait ends once the details response has been bound to the screen, and every read
        // below depends on that data.
        rig.waitUntil("the school is shown") { text(screen, R.id.schoolNameView) == "Govt. Model Primary School Rampur" }
        assertEquals("Kamrup \u2022 Rampur\nNear Panchayat Office, Rampur Road, Rampur, Assam 781001", text(screen, R.id.schoolAddressView))
        val rows = screen.findViewById<ViewGroup>(R.id.schoolDetailsHolder)
        // The holder gets one inflated row per fact, so its child count is the number of facts
        // listed.
        assertEquals(13, rows.childCount)
        assertEquals("Phone Number", text(rows.getChildAt(0), R.id.headingView))
        assertEquals("9876543210", text(rows.getChildAt(0), R.id.valueView))
        // The sixth row carries the school category value.
        assertEquals("Primary With Upper Primary", text(rows.getChildAt(5), R.id.valueView))
        // Only the last row hides its divider.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById<View>(R.id.hrView).visibility)
        assertEquals(View.GONE, rows.getChildAt(12).findViewById<View>(R.id.hrView).visibility)
        val amenities = screen.findViewById<RecyclerView>(R.id.facilitiesHolder)
        // Amenities come through a RecyclerView adapter, so they are awaited separately from the
        // detail rows that are already present.
        rig.waitUntil("the amenities are shown") { amenities.adapter?.itemCount == 6 }
        assertEquals("Drinking Water", text(rig.item(amenities, 0), R.id.headingView))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.facilitiesDetailsView).visibility)
    }

    @Test
    fun thePrincipalSetsTheSchoolLocationToTheCentreOfTheMap() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = app.getSystemService(LocationManager::class.java)
        shadowOf(locations).setLocationEnabled(true)
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            // The map should centre on this fix. The wait below compares the camera target's
            // latitude with it.
            latitude = 26.15
            longitude = 91.75
            time = System.currentTimeMillis()
        })
        val home = principalHome()
        val screen = open(
            home, ActionOnlyNavDirections(R.id.action_homeFragment_to_schoolLocationUpdateFragment),
            R.id.schoolLocationUpdateFragment
        ) as SchoolLocationUpdateFragment
        // The map and its camera are set up asynchronously, and map stays null until then. Once
        // the camera targets the device, zoom 17 is expected.
        rig.waitUntil("the map is centred on the device") { screen.map?.cameraPosition?.target?.latitude == 26.15 }
        assertEquals(17f, screen.map!!.cameraPosition.zoom)
        // Submit sends the map's centre, so the stored latitude must equal the device fix.
        screen.requireView().findViewById<View>(R.id.submitBtn).performClick()
        val sheet = rig.messageSheet(screen)
        assertEquals("School location has been updated successfully !", text(sheet.requireView(), R.id.successMessageView))
        // The server keeps the latitude as the JSON string "26.15", not as a number.
        assertTrue(schoolDetailsJson().contains("\"latitude\":\"26.15\""))
        sheet.requireView().findViewById<View>(R.id.doneBtn).performClick()
        rig.waitUntil("the screen is left") { rig.navController(home).currentDestination?.id == R.id.homeFragment }
    }

    @Test
    fun withTheLocationServiceOffTheScreenAsksToSwitchItOn() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Permission is granted but the provider is off, so the screen's location check cannot
        // find a usable fix.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        val home = principalHome()
        val screen = open(
            home, ActionOnlyNavDirections(R.id.action_homeFragment_to_schoolLocationUpdateFragment),
            R.id.schoolLocationUpdateFragment
        ) as SchoolLocationUpdateFragment
        // The view model's replay cache holds its most recent result. The wait passes once that
        // result is GpsNotAvailable carrying a ResolvableApiException, the Play services error
        // whose resolution brings up the system prompt to switch location on.
        rig.waitUntil("GPS is reported off") {
            (screen.viewModel.state.replayCache.lastOrNull() as? LocationResult.GpsNotAvailable)
                ?.gpsResult?.exception is ResolvableApiException
        }
    }

    @Test
    fun classesLeadToTheClassViewAndThePrincipalCompletesTheActiveMilestone() {
        val home = principalHome()
        // The string given to HomeToSchoolClassAction decides where a chosen class leads, and
        // "class" leads to the class view.
        val classes = rig.list(open(home, HomeToSchoolClassAction("class"), R.id.schoolClassFragment), R.id.itemHolder, 2)
        val first = rig.item(classes, 0)
        // The heading shows the class name in title case, and the grade appears under it.
        assertEquals("Class Five", text(first, R.id.headingView))
        assertEquals("Grade 5", text(first, R.id.subHeadingView))
        first.performClick()

        val classView = rig.shownWhen(home, R.id.classViewFragment).requireView()
        // The class view lists three facts about the class in its info holder.
        assertEquals(3, classView.findViewById<ViewGroup>(R.id.classInfoHolder).childCount)
        val actions = classView.findViewById<RecyclerView>(R.id.actionHolder)
        // The milestone action is the second entry in the class view's action list.
        val milestone = rig.item(actions, 1)
        assertEquals("Milestone", text(milestone, R.id.titleView))
        milestone.performClick()

        val screen = rig.shownWhen(home, R.id.cydeLixFragment)
        var milestones = rig.list(screen, R.id.milestoneHolder, 3)
        // cm-5-1 is completed, so cm-5-2 is active and only it offers the principal the complete chip.
        assertEquals("Half-yearly examination", text(rig.item(milestones, 1), R.id.titleView))
        // The completed milestone before the active one and the pending one after it both keep
        // their chips INVISIBLE, so the rows keep their layout.
        assertEquals(View.INVISIBLE, rig.item(milestones, 0).findViewById<View>(R.id.markAsCompleteBtn).visibility)
        assertEquals(View.INVISIBLE, rig.item(milestones, 2).findViewById<View>(R.id.markAsCompleteBtn).visibility)
        val chip = rig.item(milestones, 1).findViewById<View>(R.id.markAsCompleteBtn)
        assertEquals(View.VISIBLE, chip.visibility)
        chip.performClick()
        // Idling lets the confirmation dialog appear before it is looked up. The positive button
        // confirms the completion.
        rig.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val sheet = rig.messageSheet(screen)
        assertEquals("Class milestone updated !", text(sheet.requireView(), R.id.successMessageView))
        sheet.requireView().findViewById<View>(R.id.doneBtn).performClick()
        // The list is fetched again: cm-5-2 is now completed and cm-5-3 is the active one.
        milestones = screen.requireView().findViewById(R.id.milestoneHolder)
        // findViewHolderForAdapterPosition returns null until the refreshed list is bound, so the
        // wait treats null as not yet.
        rig.waitUntil("the last milestone becomes active") {
            milestones.findViewHolderForAdapterPosition(2)?.itemView
                ?.findViewById<View>(R.id.markAsCompleteBtn)?.visibility == View.VISIBLE
        }
        // After the refresh, the milestone just completed no longer offers the chip.
        assertEquals(View.INVISIBLE, rig.item(milestones, 1).findViewById<View>(R.id.markAsCompleteBtn).visibility)
    }

    @Test
    fun withNothingCompletedTheFirstMilestoneIsActiveAndATeacherCannotCompleteIt() {
        val home = rig.signedInHome()
        // The rig's default teacher opens class six directly. No milestone there is completed.
        rig.navController(home).navigate(R.id.cydeLixFragment, bundleOf("classModel" to ClassModel("class-6", "class six", 6)))
        // Class six has two milestones.
        val milestones = rig.list(rig.shownWhen(home, R.id.cydeLixFragment), R.id.milestoneHolder, 2)
        fun colour(position: Int) =
            (rig.item(milestones, position).findViewById<View>(R.id.indicatorView).background as ColorDrawable).color
        // The first milestone is active and shown in amber, and the one after it is shown in
        // slate.
        assertEquals(ContextCompat.getColor(home, R.color.amber_400), colour(0))
        assertEquals(ContextCompat.getColor(home, R.color.slate_400), colour(1))
        // Neither row offers the complete chip to a teacher, not even the active one.
        for (position in 0..1) {
            assertEquals(View.INVISIBLE, rig.item(milestones, position).findViewById<View>(R.id.markAsCompleteBtn).visibility)
        }
    }

    @Test
    fun aClassShowsItsSectionsWhichOpenItsStudentsOrItsAttendance() {
        val home = principalHome()
        // The same class list is opened for two purposes. Each string sends the chosen section to
        // a different screen.
        for ((from, target) in listOf("students" to R.id.classStudentsFragment, "student_attendance" to R.id.studentAttendanceFragment)) {
            val classes = rig.list(open(home, HomeToSchoolClassAction(from), R.id.schoolClassFragment), R.id.itemHolder, 2)
            rig.item(classes, 1).performClick()
            // Class six lists six sections, and the third is chosen.
            val sections = rig.list(rig.shownWhen(home, R.id.midaNiaFragment), R.id.itemHolder, 6)
            assertEquals("Section 3", text(rig.item(sections, 2), R.id.headingView))
            rig.item(sections, 2).performClick()
            rig.waitUntil("the section's screen opens") { rig.navController(home).currentDestination?.id == target }
            val args = rig.navController(home).currentBackStackEntry!!.arguments!!
            // The class chosen two screens back is still passed along in the section screen's
            // arguments.
            assertEquals("class-6", args.getParcelable<ClassModel>("classModel")!!.id)
            // Pops back to home and keeps it, so the next round starts from the same screen.
            rig.navController(home).popBackStack(R.id.homeFragment, false)
            rig.idle()
        }
    }

    @Test
    fun theTeachersListCallsATeacherAndOpensTheirPage() {
        val home = principalHome()
        val screen = open(home, ActionOnlyNavDirections(R.id.action_homeFragment_to_schoolTeachersFragment), R.id.schoolTeachersFragment)
        val teachers = rig.list(screen, R.id.itemHolder, 2)
        val first = rig.item(teachers, 0)
        assertEquals("Meena Baruah", text(first, R.id.nameView))
        assertEquals("9876500003", text(first, R.id.phoneView))
        first.findViewById<View>(R.id.callBtn).performClick()
        // The call button starts a dial Intent, which the shadow activity records instead of
        // launching.
        val dial = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial Intent carries the teacher's listed phone number as a tel: URI.
        assertEquals("tel:9876500003", dial.data.toString())
        first.performClick()
        rig.waitUntil("the teacher's page opens") { rig.navController(home).currentDestination?.id == R.id.userViewFragment }
        // The teacher's page receives its title through the navigation arguments.
        assertEquals("Teacher", rig.navController(home).currentBackStackEntry!!.arguments!!.getString("title"))
    }
}
