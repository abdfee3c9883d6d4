package tech.jalviro.vsk2.presentation.app.fragment.school.class_student

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.bottommessage.BottomMessageDialogFragment
import com.canhub.cropper.BitmapUtils
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import tech.jalviro.vsk2.R
import tech.jalviro.vsk2.data.remote.model.school.ClassSectionModel
import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel
import tech.jalviro.vsk2.presentation.app.fragment.school.class_student.add_student.AddStudentFragment
import tech.jalviro.vsk2.presentation.image_cropper.activity.ImageCropActivity
import tech.jalviro.vsk2.presentation.user.UserRig
import tech.jalviro.vsk2.presentation.user.text
import tech.jalviro.vsk2.utils.BaseApplication

/** A class section's students as a signed-in teacher sees them: the list, a student, and adding one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class StudentScreensTest {
    @get:Rule
    val rig = UserRig()

    /** The students of class five, section 1, as the sections screen opens them. */
    private fun classStudents(home: FragmentActivity): RecyclerView {
        rig.navController(home).navigate(
            R.id.classStudentsFragment,
            bundleOf("classModel" to ClassModel("class-5", "class five", 5), "classSectionModel" to ClassSectionModel("1", "1"))
        )
        rig.waitUntil("the students screen is shown") { rig.shown(home).lastOrNull()?.view?.findViewById<View>(R.id.itemHolder) != null }
        val list = rig.shown(home).last().requireView().findViewById<RecyclerView>(R.id.itemHolder)
        rig.waitUntil("the three students are listed") { list.adapter?.itemCount == 3 }
        return list
    }

    /** Opens the add-student screen from the students screen's menu. */
    private fun addStudent(home: FragmentActivity): AddStudentFragment {
        classStudents(home)
        shadowOf(home).clickMenuItem(R.id.createStudentMenuBtn)
        rig.waitUntil("the add-student form is shown") {
            (rig.shown(home).lastOrNull() as? AddStudentFragment)?.view?.findViewById<View>(R.id.submitBtn) != null
        }
        return rig.shown(home).last() as AddStudentFragment
    }

    /** Fills the form's text fields; the chips keep their defaults (male, attending). */
    private fun fill(form: View, name: String, roll: String, code: String) {
        form.findViewById<TextView>(R.id.fullNameField).text = name
        form.findViewById<TextView>(R.id.contactNumberField).text = "9876512345"
        form.findViewById<TextView>(R.id.sectionField).text = "1"
        form.findViewById<TextView>(R.id.rollNumberField).text = roll
        form.findViewById<TextView>(R.id.studentCodeField).text = code
    }

    /** Opens the date-of-birth picker and confirms the date it opens on, today. */
    private fun pickTodayAsDateOfBirth(screen: AddStudentFragment) {
        screen.requireView().findViewById<View>(R.id.dobField).performClick()
        rig.waitUntil("the date picker opens") {
            screen.childFragmentManager.fragments.any { it is MaterialDatePicker<*> && it.dialog?.isShowing == true }
        }
        val picker = screen.childFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().single()
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        rig.idle()
    }

    /**
     * Picks a photo from the gallery, or takes one with the camera, and crops it in ImageCropActivity; once saved
     * there, waits for the compressed photo.
     */
    private fun pickPhoto(home: FragmentActivity, screen: AddStudentFragment, camera: Boolean = false, save: Boolean = true) {
        if (camera) shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        screen.requireView().findViewById<View>(R.id.photoField).performClick()
        rig.idle()
        val sources = ShadowDialog.getLatestDialog() as AlertDialog
        val item = if (camera) 1 else 0
        sources.listView.performItemClick(sources.listView.getChildAt(item), item, item.toLong())
        rig.idle()
        val source = shadowOf(home).nextStartedActivityForResult
        val picture: File
        if (camera) {
            // The camera writes into the file the FileProvider URI names (the cache path of file_paths.xml).
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, source.intent.action)
            val output = source.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            assertEquals("tech.jalviro.vsk2.FileProvider", output.authority)
            picture = File(home.cacheDir, output.lastPathSegment!!)
            writeJpeg(picture)
            shadowOf(home).receiveResult(source.intent, Activity.RESULT_OK, null)
        } else {
            assertEquals(Intent.ACTION_GET_CONTENT, source.intent.action)
            picture = File(home.cacheDir, "picked.jpg")
            writeJpeg(picture)
            shadowOf(home).receiveResult(source.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        }
        rig.idle()
        crop(home, picture, save)
        val photo = screen.binding.photoField
        if (save) rig.waitUntil("the compressed photo is shown") { photo.fileUri != null }
    }

    /** Brings up the crop screen the form asked for, on [picture], saves the crop or backs out, and hands its result back. */
    private fun crop(home: FragmentActivity, picture: File, save: Boolean) {
        val request = shadowOf(home).nextStartedActivityForResult
        assertEquals(ImageCropActivity::class.java.name, request.intent.component!!.className)
        assertEquals(Uri.fromFile(picture).toString(), request.intent.getStringExtra("image_uri"))
        // The cropper asks EGL for the GPU's largest texture size; the host has no EGL, so give it its fallback, 2048.
        BitmapUtils::class.java.getDeclaredField("mMaxTextureSize").apply { isAccessible = true }.setInt(null, 2048)
        val cropper = Robolectric.buildActivity(ImageCropActivity::class.java, request.intent).setup().get()
        if (save) {
            rig.waitUntil("the photo is shown to crop") { cropper.binding.cropView.wholeImageRect != null }
            shadowOf(cropper).clickMenuItem(R.id.saveBtn)
        } else {
            cropper.onBackPressedDispatcher.onBackPressed()
        }
        rig.waitUntil("the crop screen closes") { cropper.isFinishing }
        shadowOf(home).receiveResult(request.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        rig.idle()
    }

    private fun writeJpeg(file: File) = FileOutputStream(file).use {
        Bitmap.createBitmap(1000, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
    }

    /** The backend's students of class five, section 1 (their attributes). */
    private fun studentsOfSectionOne(): List<JsonObject> {
        val connection = URL(rig.server.baseUrl() + "classes/class-5/students?section=1").openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", rig.session().getString("token", ""))
        return JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject["data"].asJsonArray
            .map { it.asJsonObject["attributes"].asJsonObject }
    }

    @Test
    fun theSectionsStudentsAreListedAndOneOpensTheirPage() {
        val home = rig.signedInHome()
        val list = classStudents(home)
        val first = rig.item(list, 0)
        assertEquals("aarav kalita", text(first, R.id.nameView))
        assertEquals("Male", text(first, R.id.genderView))
        assertEquals("5 (1)", text(first, R.id.gradeView))
        assertEquals("Attending", text(first, R.id.statusView))
        assertEquals("Dropout", text(rig.item(list, 2), R.id.statusView))
        first.performClick()
        rig.waitUntil("the student's page opens") { rig.navController(home).currentDestination?.id == R.id.userViewFragment }
        assertEquals("Student", rig.navController(home).currentBackStackEntry!!.arguments!!.getString("title"))
    }

    @Test
    fun aTeacherAddsAStudentWithAPhotoFromTheGallery() {
        val home = rig.signedInHome()
        val screen = addStudent(home)
        val form = screen.requireView()
        // The class comes from the students screen, so the grade is fixed to it.
        assertEquals("5", text(form, R.id.gradeField))
        pickPhoto(home, screen)
        fill(form, "Nila Hazarika", "9", "RPS-509")
        // A birth date in the past; the picker itself opens on today (see the field-error test).
        screen.dateOfBirth = "2014-05-20"
        form.findViewById<TextView>(R.id.dobField).text = "May 20, 2014"
        form.findViewById<android.view.ViewGroup>(R.id.submitBtn).getChildAt(0).performClick()

        val sheet = rig.messageSheet(screen)
        assertEquals("Student created successfully !", text(sheet.requireView(), R.id.successMessageView))
        // The cropped photo was compressed (its longer side at most 720 px) and uploaded with the student.
        val student = studentsOfSectionOne().single { it["name"].asString == "Nila Hazarika" }
        val photo = ImageIO.read(URL(student["student_photo"].asString))
        assertTrue("${photo.width}x${photo.height}", maxOf(photo.width, photo.height) in 1..720)
        sheet.requireView().findViewById<View>(R.id.doneBtn).performClick()
        rig.waitUntil("the form is left") { rig.navController(home).currentDestination?.id == R.id.classStudentsFragment }
    }

    @Test
    fun backingOutOfTheCropScreenLeavesTheFormWithoutAPhoto() {
        val home = rig.signedInHome()
        val screen = addStudent(home)
        pickPhoto(home, screen, save = false)
        repeat(25) { rig.idle(); Thread.sleep(20) } // time for any photo work the result might start
        assertTrue(rig.shown(home).last() === screen)
        assertNull(screen.binding.photoField.fileUri)
        assertEquals(3, studentsOfSectionOne().size)
    }

    @Test
    fun theServersFieldErrorsAreShownUnderTheirFields() {
        val home = rig.signedInHome()
        val screen = addStudent(home)
        val form = screen.requireView()
        pickPhoto(home, screen, camera = true)
        // Roll number 1 of section 1 and the code RPS-501 are taken, and a birth date of today is refused.
        fill(form, "Nila Hazarika", "1", "rps-501")
        pickTodayAsDateOfBirth(screen)
        assertNotNull(screen.dateOfBirth)
        assertTrue(text(form, R.id.dobField).isNotEmpty())
        form.findViewById<android.view.ViewGroup>(R.id.submitBtn).getChildAt(0).performClick()

        val roll = form.findViewById<View>(R.id.rollNumberField).parentLayout()
        rig.waitUntil("the roll number error is shown") { roll.error != null }
        assertEquals("The roll number has already been taken.", roll.error.toString())
        assertEquals("The student code has already been taken.", form.findViewById<View>(R.id.studentCodeField).parentLayout().error.toString())
        // The picker gives today's date in UTC; where that is still today locally the server refuses it.
        if (screen.dateOfBirth == java.time.LocalDate.now().toString()) {
            assertEquals("The dob must be a date before today.", form.findViewById<View>(R.id.dobField).parentLayout().error.toString())
        }
        assertTrue(screen.childFragmentManager.fragments.none { it is BottomMessageDialogFragment })
    }

    /** The TextInputLayout that holds a text field. */
    private fun View.parentLayout(): TextInputLayout {
        var v: View? = this
        while (v != null && v !is TextInputLayout) v = v.parent as? View
        return v as TextInputLayout
    }
}
