/*
 * Wraps the school API's login and logout calls and keeps the signed-in user's profile in
 * SharedPreferences. login sends the JSON to the API, and on success storeUser writes the token
 * and attributes before the result is returned. logout calls the API and then wipes every
 * preference key. fetchLocalUser and fetchUserResource only read the stored keys back, so they
 * reflect whatever the last login wrote. Every call runs on the IO dispatcher, and exceptions come
 * back as failed Resource values instead of being thrown.
 */
package app.data.user

import android.content.SharedPreferences
import app.school.api.ApiHelper
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import com.google.gson.JsonElement as l_2
import data.repository.UserRepository
import tech.jalviro.vsk2.data.local.model.user.UserModel
import tech.jalviro.vsk2.data.remote.model.misc.ErrorResponse
import tech.jalviro.vsk2.data.remote.model.misc.ResponseModel
import tech.jalviro.vsk2.data.remote.model.user.GenericUserModel
import tech.jalviro.vsk2.data.remote.model.user.LoginResponseModel
import tech.jalviro.vsk2.data.remote.model.user.UserResourceModel
import tech.jalviro.vsk2.data.remote.model.utils.Resource
import app.core.ErrorMessages
import core.toRequestBody

/**
 * The preferences object is the shared state here: storeUser fills it, clearUserData empties it,
 * and both fetch methods read it.
 */
class UserRepositoryImpl(
    private val apiHelper: ApiHelper,
    private val gson: Gson,
    @JvmField internal val appSharedPreferences: SharedPreferences,
) : UserRepository {
    override suspend fun login(jsonObject: JSONObject): Resource<ResponseModel<LoginResponseModel>> = withContext(
        Dispatchers.IO){
        try {
            val requestBody = jsonObject.toRequestBody()
            val response = apiHelper.login(requestBody)
            if (response.isSuccessful) {
                // Both non-null assertions throw when the body or its data is missing; the catch
                // below turns that into a failed Resource, and nothing is stored.
                val modelResponse = response.body()!!
                val loggedInUser = modelResponse.data!!
                // The user is stored before success is returned, so a caller reacting to success
                // can read it back through fetchLocalUser straight away.
                storeUser(loggedInUser)
                Resource.createSuccess(modelResponse)
            } else {
                // A non-2xx reply is parsed as ErrorResponse; its message becomes the failure text
                // and is also wrapped in a ResponseModel as the failure data.
                val errorResponse = gson.fromJson(response.errorBody()?.charStream(), ErrorResponse::class.java)
                Resource.createFailed(
                    errorResponse.message, ResponseModel.fromErrorResponse(
                        errorResponse
                    )
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            // Any exception, including one raised inside storeUser, becomes a failure with no data
            // and a message derived from that exception.
            Resource.createFailedWithoutData(ErrorMessages.fromException(ex))
        }
    }

    override suspend fun logout(): Resource<ResponseModel<l_2>> = withContext(Dispatchers.IO){
        try {
            val response = apiHelper.logout()
            // Local data is cleared once the call returns, whatever HTTP status it carries; only
            // an exception from the call leaves the stored user in place.
            clearUserData()
            // The result is built from the raw HTTP status line, not from the response body
            Resource.createSuccess(ResponseModel(response.raw().message, response.raw().code))
        } catch (ex: Exception) {
            ex.printStackTrace()
            Resource.createFailedWithoutData(ErrorMessages.fromException(ex))
        }
    }

    override suspend fun fetchLocalUser(): UserModel = withContext(Dispatchers.IO) {
        val all = appSharedPreferences.all
        // toString() on a missing key yields the text "null", so with nothing stored every field
        // reads "null" rather than an empty string.
        return@withContext UserModel(all["user_name"].toString(),
            all["user_email"].toString(),
            all["designation"].toString(),
            all["phone"].toString(),
            all["photo"].toString(),
            all["role"].toString(),
            all["joined"].toString())
    }

    override suspend fun fetchUserResource(): UserResourceModel = withContext(Dispatchers.IO) {
        val all = appSharedPreferences.all
        return@withContext UserResourceModel(
            type = "user",
            id = all["uuid"].toString(),
            attributes = GenericUserModel(
                school_id = all["school_id"].toString(),
                student_id = all["student_id"]?.toString(),
                name = all["user_name"].toString(),
                email = all["user_email"].toString(),
                role = all["role"].toString(),
                phone = all["phone"].toString(),
                username = all["username"]?.toString(),
                student_photo = all["student_photo"]?.toString(),
                grade = all["student_grade"]?.toString(),
                section = all["student_section"]?.toString(),
                status = all["student_status"]?.toString(),
                gender = all["gender"]?.toString(),
                age = all["age"]?.toString(),
                profile_photo = all["photo"].toString()))
    }

    // Persists the logged-in user's details into the app preferences
    private suspend fun storeUser(loggedInUser: LoginResponseModel) {
        withContext(Dispatchers.IO) {
            // The whole editor chain is evaluated before apply, so if user or created is null the
            // exception is thrown before anything is written, and login reports failure with the
            // old preferences untouched.
            val user = loggedInUser.user!!
            // apply updates the in-memory values at once and writes to disk in the background, so
            // reads in this process see the new user immediately.
            appSharedPreferences.edit()
                .putString("token", loggedInUser.accessToken)
                .putString("uuid", user.id)
                .putString("school_id", user.attributes.school_id)
                .putString("student_id", user.attributes.student_id)
                .putString("user_name", user.attributes.name)
                .putString("user_email", user.attributes.email)
                .putString("role", user.attributes.role)
                .putString("phone", user.attributes.phone)
                .putString("photo", user.attributes.profile_photo)
                .putString("designation", user.attributes.designation)
                .putString("joined", user.attributes.created!!.formatted)
                .putString("username", user.attributes.username)
                .putString("student_photo", user.attributes.student_photo)
                .putString("student_grade", user.attributes.grade)
                .putString("student_section", user.attributes.section)
                .putString("student_status", user.attributes.status)
                .putString("gender", user.attributes.gender)
                .putBoolean("logged_in", true)
                .putString("age", user.attributes.age)
                .apply()
        }
    }

    // Removes all stored user data from the app preferences
    private suspend fun clearUserData() {
        withContext(Dispatchers.IO) {
            // clear removes every key in this preferences file, not only the ones storeUser wrote.
            appSharedPreferences.edit().clear().apply()
        }
    }

}
