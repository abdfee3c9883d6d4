/*
 * Fetches the current student's classes. It reads a stored student id from shared preferences,
 * calls the API on the IO dispatcher and wraps the outcome in a Resource. A successful response
 * yields its body, an error response yields the parsed error model, and any thrown exception
 * becomes a failure without data.
 */
package student

import android.content.SharedPreferences
import app.school.api.ApiHelper
import com.google.gson.Gson
import app.core.ErrorMessages
import data.StudentClassRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.parseError as parseAsErrorResponse
import tech.jalviro.vsk2.data.remote.model.misc.ResponseModel
import tech.jalviro.vsk2.data.remote.model.school.classes.StudentClassModel
import tech.jalviro.vsk2.data.remote.model.utils.Resource

class StudentRepositoryImpl(
    private val apiHelper: ApiHelper,
    private val gson: Gson,
    private val appSharedPreferences: SharedPreferences,
) : StudentClassRepository {
    override suspend fun fetchStudentClasses(): Resource<ResponseModel<StudentClassModel>> {
        return withContext(Dispatchers.IO) {
            try {
                val studentId =
                    appSharedPreferences.getString("student_id", "")
                        ?: throw Exception("Something went wrong !")
                val response = apiHelper.fetchStudentClass(
                    studentId
                )
                if (response.isSuccessful) {
                    // A null body on a successful response throws here, and the catch below turns
                    // it into a data-less failure.
                    return@withContext Resource.createSuccess(response.body()!!)
                } else {
                    val error = response.parseAsErrorResponse(gson)
                    return@withContext Resource.createFailed(
                        response.message(), ResponseModel.fromErrorResponse(
                            error
                        )
                    )
                }

            } catch (e: Exception) {
                e.printStackTrace()
                // Also covers network errors and a null stored student id, turning the exception
                // into a message.
                Resource.createFailedWithoutData(
                    ErrorMessages.fromException(
                        e
                    )
                )
            }
        }
    }


}
