/*
 * Drives a signed-in teacher's attendance screens through UserRig under Robolectric. The rig signs
 * in, navigates, waits for screens and message sheets, and reads list items. The punch-in tests
 * fake a location fix and permission before home opens, then slide the punch button. They expect
 * either the success sheet or a snackbar refusal with no sheet. The section test marks one student
 * absent, submits, and reopens the section to find it closed for the day. The calendar test checks
 * the month grid's leading blanks, its day numbers and the colour of a seeded present day.
 */
package tech.jalviro.vsk2.presentation.app.fragment.attendance

import android.Manifest
import android.app.Application
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.bottommessage.BottomMessageDialogFragment
import com.ncorti.slidetoact.SlideToActView
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tech.jalviro.vsk2.R
import tech.jalviro.vsk2.data.remote.model.school.ClassSectionModel
import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel
import tech.jalviro.vsk2.presentation.user.UserRig
import tech.jalviro.vsk2.presentation.user.text
import tech.jalviro.vsk2.utils.BaseApplication

/** A signed-in teacher's attendance screens: punching in, a section's attendance and a month's calendar. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class AttendanceScreensTest {
    @get:Rule
    val rig = UserRig()

    /** Puts the device at [latitude], [longitude] with its location service on and permitted. */
    private fun deviceAt(latitude: Double, longitude: Double) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = app.getSystemService(LocationManager::class.java)
        shadowOf(locations).setLocationEnabled(true)
        // simulateLocation hands this fix to the shadow LocationManager as the GPS provider's
        // latest location.
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            time = System.currentTimeMillis()
        })
    }

    /** Opens the punch-in screen from home and slides its slider to the end. */
    private fun punchIn(home: FragmentActivity): Fragment {
        // Navigates by the same action home uses, then waits until the punch-in screen is current
        // and has a view.
        rig.navController(home).navigate(ActionOnlyNavDirections(R.id.action_homeFragment_to_teacherAttendanceFragment))
        val screen = rig.shownWhen(home, R.id.teacherAttendanceFragment)
        // completeSlider finishes the slide as a user's drag would, and that starts the punch-in
        // request.
        screen.requireView().findViewById<SlideToActView>(R.id.punchBtn).completeSlider()
        return screen
    }

    /** The texts of the snackbars on the activity's screen. */
    private fun snackbarTexts(home: FragmentActivity): List<String> {
        val texts = mutableListOf<String>()
        // Walks the whole decor view depth first and collects the text of every view with the
        // Material snackbar text id. Zero, one or several snackbars are all handled.
        fun walk(v: View) {
            if (v.id == com.google.android.material.R.id.snackbar_text) texts += (v as TextView).text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(home.window.decorView)
        return texts
    }

    @Test
    fun aTeacherAtTheSchoolPunchesIn() {
        // The location is faked before sign-in so the fix is already present when the punch-in
        // screen asks for it. These coordinates are ones the punch-in accepts.
        deviceAt(26.1446, 91.7363)
        val home = rig.signedInHome()
        val screen = punchIn(home)
        val sheet = rig.messageSheet(screen)
        assertEquals("Attendance marked successfully.", text(sheet.requireView(), R.id.successMessageView))
        sheet.requireView().findViewById<View>(R.id.doneBtn).performClick()
        // Done on the success sheet takes the app back to home, which the wait polls for.
        rig.waitUntil("the screen is left") { rig.navController(home).currentDestination?.id == R.id.homeFragment }
    }

    @Test
    fun aPunchInAwayFromTheSchoolIsRefused() {
        // About 6 km from the school.
        deviceAt(26.19, 91.77)
        val home = rig.signedInHome()
        val screen = punchIn(home)
        // The refusal arrives asynchronously as a snackbar, so the test polls for its text instead
        // of reading once.
        rig.waitUntil("the refusal is shown") { "You are not in attendance range !" in snackbarTexts(home) }
        // A refused punch-in must not open the success message sheet.
        assertEquals(true, screen.childFragmentManager.fragments.none { it is BottomMessageDialogFragment })
    }

    @Test
    fun aSectionsAttendanceIsMarkedSubmittedAndThenClosedForTheDay() {
        val home = rig.signedInHome()
        // Opens the section screen directly, passing the two parcelable arguments it reads: the
        // class and the section.
        val section = bundleOf("classModel" to ClassModel("class-5", "class five", 5), "classSectionModel" to ClassSectionModel("2", "2"))
        rig.navController(home).navigate(R.id.studentAttendanceFragment, section)
        var screen = rig.shownWhen(home, R.id.studentAttendanceFragment)
        // The heading shows the class name in title case, so "class five" reads "Class Five".
        assertEquals("Attendance for Class Five , Section 2", text(screen.requireView(), R.id.attendanceHeadingView))
        val list = screen.requireView().findViewById<RecyclerView>(R.id.itemHolder)
        // One student is listed for this section, so the count is polled until the list has
        // loaded.
        rig.waitUntil("the section's student is listed") { list.adapter?.itemCount == 1 }
        val row = rig.item(list, 0)
        assertEquals("isha deka", text(row, R.id.nameView))
        // Options: present, absent, leave.
        row.findViewById<ViewGroup>(R.id.attendanceOptionView).getChildAt(1).performClick()
        rig.idle()
        // The submit button is a group, and the click goes to its first child.
        screen.requireView().findViewById<ViewGroup>(R.id.submitBtn).getChildAt(0).performClick()

        val sheet = rig.messageSheet(screen)
        // The counts follow from the single student marked absent: 0 present, 1 absent, 0 on
        // leave.
        assertEquals(
            "Attendance saved successfully ! \n0 Students Present, 1 Students Absent and  0 Students on Leave.",
            text(sheet.requireView(), R.id.successMessageView)
        )
        sheet.requireView().findViewById<View>(R.id.doneBtn).performClick()
        rig.waitUntil("the screen is left") { rig.navController(home).currentDestination?.id == R.id.homeFragment }

        // Reopening the same section on the same day shows the error holder with the
        // already-submitted notice instead of the list.
        rig.navController(home).navigate(R.id.studentAttendanceFragment, section)
        screen = rig.shownWhen(home, R.id.studentAttendanceFragment)
        rig.waitUntil("the section is reported done") {
            text(screen.requireView(), R.id.textView) == "Attendance already submitted for the Class Section."
        }
        assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(R.id.errorViewHolder).visibility)
    }

    @Test
    fun aStudentsMonthIsShownAsACalendar() {
        val home = rig.signedInHome()
        rig.navController(home).navigate(R.id.attendanceViewFragment, bundleOf("userId" to "st-1", "type" to "student"))
        val screen = rig.shownWhen(home, R.id.attendanceViewFragment).requireView()
        val today = LocalDate.now()
        // dayOfWeek.value runs from 1 for Monday to 7 for Sunday, so % 7 maps Sunday to 0 and
        // Saturday to 6. The grid starts on Sunday, and a month beginning on a Wednesday gets 3
        // blank cells before day 1.
        val padding = today.withDayOfMonth(1).dayOfWeek.value % 7
        val days = screen.findViewById<RecyclerView>(R.id.daysHolder)
        // The adapter holds the blanks plus one cell per day. For example, 3 blanks and 30 days
        // give 33 items.
        rig.waitUntil("the month's days are shown") { days.adapter?.itemCount == padding + today.lengthOfMonth() }
        // Only a month that does not start on a Sunday has a leading blank cell, and that cell
        // shows no number.
        if (padding > 0) assertEquals("", text(rig.item(days, 0), R.id.dayNumberView))
        val first = rig.item(days, padding)
        assertEquals("1", text(first, R.id.dayNumberView))
        // The seed marks st-1 present yesterday.
        if (today.dayOfMonth > 1) {
            // Day d sits at position padding + d - 1, so yesterday (d - 1) sits at padding + d -
            // 2. On the 1st, yesterday is not in this month, which the guard above skips.
            val yesterday = rig.item(days, padding + today.dayOfMonth - 2)
            assertEquals((today.dayOfMonth - 1).toString(), text(yesterday, R.id.dayNumberView))
            // The indicator of a present day is filled with the green colour resource.
            assertEquals(
                ContextCompat.getColor(home, R.color.green_400),
                (yesterday.findViewById<View>(R.id.indicatorView).background as ColorDrawable).color
            )
        }
    }
}
