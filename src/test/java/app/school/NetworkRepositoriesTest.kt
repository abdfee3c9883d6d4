/*
 * Checks the user and school repositories end to end over HTTP against a local BackendServer. They
 * are built through the same NetworkModule calls the app uses and share one SharedPreferences
 * file. Signing in writes the session into those preferences: token, user and school ids, role and
 * the logged-in flag. The OkHttp client built from the same preferences then sends the session on
 * later calls, and logout removes it again. Each test starts a fresh server and points the base
 * URL system property at it. Both the server and the property are cleared afterwards.
 */
package app.school

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import androidx.test.core.app.ApplicationProvider
import app.core.NetworkModule
import app.data.user.UserRepositoryImpl
import app.school.remote.SchoolRepositoryRouter
import com.google.gson.Gson
import com.google.gson.JsonElement
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.backend.BackendServer
import tech.jalviro.vsk2.data.remote.model.misc.ErrorResponse
import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel

/** The repositories built as the app builds them (NetworkModule, session preferences), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkRepositoriesTest {
    private lateinit var server: BackendServer
    private lateinit var prefs: SharedPreferences
    private lateinit var users: UserRepositoryImpl
    private lateinit var school: SchoolRepositoryImpl

    @Before
    fun setUp() {
        // Port 0 lets the server take any free port. baseUrl() then reports the address it
        // actually got.
        server = BackendServer.start(0)
        System.setProperty("vsk2.base_url", server.baseUrl())
        prefs = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
        val gson = Gson()
        // okHttpClient is given the same preferences the repositories write to. A token stored by
        // login is therefore what later requests carry, and a cleared one is no longer sent.
        val api = NetworkModule.apiHelper(NetworkModule.retrofit(NetworkModule.baseUrl(), NetworkModule.okHttpClient(prefs), gson))
        users = UserRepositoryImpl(api, gson, prefs)
        school = SchoolRepositoryImpl(api, gson, prefs)
    }

    @After
    fun tearDown() {
        System.clearProperty("vsk2.base_url")
        server.stop()
    }

    /**
     * Signs in as one fixed teacher account. A different password lets a test provoke a refused
     * login.
     */
    private fun signIn(password: String = "teacher123") = runBlocking {
        users.login(JSONObject().put("username", "teacher1").put("password", password))
    }

    @Test
    fun signInStoresTheSessionThatLaterCallsSendAndLogoutClears() = runBlocking {
        val login = signIn()
        assertTrue(login.isSuccess())
        assertEquals("rahul das", login.data!!.data!!.user!!.attributes.name)
        // The stored token already carries the "Bearer " prefix, so it is sent as stored.
        assertTrue(prefs.getString("token", "")!!.startsWith("Bearer "))
        assertEquals("u-teacher-1", prefs.getString("uuid", null))
        assertEquals("school-1", prefs.getString("school_id", null))
        assertEquals("teacher", prefs.getString("role", null))
        assertTrue(prefs.getBoolean("logged_in", false))

        // The second argument picks which school request the router makes. The one used here
        // returns the school's class list, as the assertions below show.
        val classes = SchoolRepositoryRouter<List<ClassModel>>(school, 7).requestByString("school-1")
        assertTrue(classes.isSuccess())
        assertEquals(listOf("class five", "class six"), classes.data!!.data!!.map { it.class_name })

        assertTrue(users.logout().isSuccess())
        assertFalse(prefs.contains("token"))
        assertFalse(prefs.getBoolean("logged_in", false))
    }

    @Test
    fun rejectedCallsCarryTheServersMessageAndFieldErrors() = runBlocking {
        val wrongPassword = signIn("wrong")
        assertTrue(wrongPassword.isFailed())
        assertEquals("Invalid login details", wrongPassword.message)
        // A refused sign-in must leave no token behind.
        assertFalse(prefs.contains("token"))

        // Signs in again with the right password so the add-student request is authenticated.
        signIn()
        val student = JSONObject().put("name", "new pupil").put("photo", "${server.baseUrl()}uploads/x.png")
            .put("gender", "male").put("dob", "2015-02-01").put("phone", "12345").put("student_code", "RPS-501")
            .put("roll_number", "1").put("status", "attending").put("grade", "5").put("section", "1")
        // The server refuses this student with status 422. Even as a failure, the result keeps the
        // parsed error body in data, with one field error for each of roll_number, student_code
        // and phone.
        val added = SchoolRepositoryRouter<JsonElement>(school, 4).submitJson(student)
        assertTrue(added.isFailed())
        val body = added.data!!
        assertEquals(422, body.status)
        assertTrue(body.errorsResponse!!.message!!.startsWith("The roll number has already been taken."))
        assertTrue(body.hasInlineErrors())
        assertEquals(setOf("roll_number", "student_code", "phone"), body.inlineErrors!!.keySet())

        // The error body survives a parcel, field errors included.
        val parcel = Parcel.obtain()
        body.errorsResponse!!.writeToParcel(parcel, 0)
        // Rewinds the parcel so createFromParcel reads from the start of what writeToParcel wrote.
        parcel.setDataPosition(0)
        assertEquals(body.errorsResponse, ErrorResponse.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    @Test
    fun aCallWithoutAStoredTokenFails() = runBlocking {
        // No sign-in happens in this test, so the request goes out without a token. The failed
        // result keeps the server's error message and no class list.
        val classes = school.getClasses("school-1")
        assertTrue(classes.isFailed())
        assertEquals("Unauthenticated.", classes.data!!.errorsResponse!!.message)
        assertNull(classes.data!!.data)
    }
}
