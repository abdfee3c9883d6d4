/*
 * Posts the given attendance JSON with the stored user id on the IO dispatcher and returns a
 * Resource holding either the response body or an error message. A non-successful HTTP response is
 * turned into an exception, so a single catch block builds every failure result.
 */
package teacher

import android.content.SharedPreferences
import app.core.getErrorMessage
import core.toRequestBody
import util.parseError
import app.school.api.ApiHelper
import attendance.api.TeacherAttendanceApi
import com.google.gson.Gson
import kotlinx.coroutines.withContext
import org.json.JSONObject
import tech.jalviro.vsk2.data.remote.model.attendance.TeacherAttendanceModel
import tech.jalviro.vsk2.data.remote.model.misc.ResponseModel
import tech.jalviro.vsk2.data.remote.model.utils.Resource
import kotlinx.coroutines.Dispatchers

class TeacherRepositoryImpl(
    private val apiHelper: ApiHelper,
    private val gson: Gson,
    private val appSharedPreferences: SharedPreferences,
) : TeacherAttendanceApi {

    override suspend fun fetchTeacherAttendance(
        jsonObject: JSONObject,
    ): Resource<ResponseModel<TeacherAttendanceModel>> {
        return withContext(Dispatchers.IO) {
            try {
                val requestBody = jsonObject.toRequestBody()
                // A missing or null uuid is sent as an empty string.
                val userId = appSharedPreferences.getString("uuid", "") ?: ""

                val response = apiHelper.submitAttendance(userId, requestBody)

                if (response.isSuccessful) {
                    Resource.createSuccess(response.body()!!)
                } else  {
                    val errorObj = response.parseError(gson)
                    // The parsed error message is used when present; otherwise this fixed
                    // attendance-range text is used.
                    val errorMsg = errorObj.message ?: "You are not in attendance range !"
                    // Throwing sends control to the catch below, which carries this message into
                    // the failed Resource.
                    throw Exception(errorMsg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception in the try, including network errors, ends as a failed Resource
                // without data.
                Resource.createFailedWithoutData(e.getErrorMessage())
            }
        }
    }
}
