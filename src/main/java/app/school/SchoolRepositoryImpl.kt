/*
 * Wraps school, class, subject, attendance and resource calls on an ApiHelper so that each one
 * returns a Resource instead of throwing. Every method takes the same path: it switches to the IO
 * dispatcher, builds the request (turning a JSONObject payload into a request body where there is
 * one), calls the matching ApiHelper method, and maps the outcome to one of three Resource shapes.
 * A successful response gives createSuccess with the body. An unsuccessful one gives createFailed
 * with a ResponseModel built from the parsed error body, and anything thrown along the way gives
 * createFailedWithoutData. The only shared state is the injected Gson, used for error parsing, and
 * the SharedPreferences entry that two methods read for the school id; the methods need no
 * particular call order.
 */
package app.school

import android.content.SharedPreferences
import app.school.api.ApiHelper
import com.google.gson.Gson
import app.core.ErrorMessages
import core.RequestBodyFactory
import kotlinx.coroutines.withContext
import org.json.JSONObject
import com.google.gson.JsonElement as l_2
import app.network.api.SchoolApiService
import tech.jalviro.vsk2.data.remote.model.attendance.UserAttendanceModel
import tech.jalviro.vsk2.data.remote.model.misc.ResponseModel
import tech.jalviro.vsk2.data.remote.model.school.SchoolDetailsModel
import tech.jalviro.vsk2.data.remote.model.school.class_milestone.CydeLixModel
import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectMilestoneModel
import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectModel
import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectTextBookModel
import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectVideoModel
import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel
import tech.jalviro.vsk2.data.remote.model.user.UserResourceModel
import tech.jalviro.vsk2.data.remote.model.utils.Resource
import util.ResponseErrorParser
import kotlinx.coroutines.Dispatchers

/**
 * Holds only its three injected collaborators and keeps no mutable state of its own, so each call
 * depends only on its arguments, the stored school id and what ApiHelper returns.
 */
class SchoolRepositoryImpl(
    private val apiHelper: ApiHelper,
    private val gson: Gson,
    private val appSharedPreferences: SharedPreferences
) : SchoolApiService {

    /**
     * Fetches the class list for one school id, which is passed through as given; an empty or
     * unknown id is not checked here.
     */
    override suspend fun getClasses(schoolId: String): Resource<ResponseModel<List<ClassModel>>> =
        withContext(Dispatchers.IO) {
            // The try covers the network call, the body unwrapping and the error parsing, so
            // anything those steps throw ends in the catch rather than reaching the caller.
            try {
                val response = apiHelper.getClasses(schoolId)
                if (response.isSuccessful) {
                    // Because of the non-null assertion, a successful response with no body throws
                    // NullPointerException, and the catch below turns it into a failure without
                    // data rather than a success.
                    return@withContext Resource.createSuccess(response.body()!!)
                } else {
                    // The error body is parsed with the injected Gson and kept as the failure's
                    // data, while response.message() becomes the failure text. For example, an
                    // unsuccessful reply with a JSON error body gives a failed Resource whose
                    // message is the response's own message and whose data is that parsed body.
                    val model = ResponseModel.fromErrorResponse(ResponseErrorParser.parseError(response, gson))
                    return@withContext Resource.createFailed<ResponseModel<List<ClassModel>>>(
                        response.message(),
                        model
                    )
                }
            } catch (e: Exception) {
                // The stack trace is only printed and the exception is not rethrown; the caller
                // sees it only as the text that ErrorMessages.getErrorMessage builds from it.
                e.printStackTrace()
                // This branch carries a message but no ResponseModel, so code that reads error
                // details must handle a failure with no data as well as the createFailed case
                // above.
                return@withContext Resource.createFailedWithoutData<ResponseModel<List<ClassModel>>>(
                    ErrorMessages.getErrorMessage(e)
                )
            }
        }

    /**
     * Submits class attendance. l_2 is Gson's JsonElement under an import alias, so the success
     * data is untyped JSON that the caller must read itself.
     */
    override suspend fun submitClassStudentsAttendance(payload: JSONObject): Resource<ResponseModel<l_2>> =
        withContext(Dispatchers.IO) {
            try {
                // The payload is converted inside the try, so a failure during conversion is also
                // reported as a failure without data and no request is sent.
                val requestBody = RequestBodyFactory.toRequestBody(payload)
                val response = apiHelper.submitClassStudentsAttendance(requestBody)
                if (response.isSuccessful) {
                    return@withContext Resource.createSuccess(response.body()!!)
                } else {
                    val model = ResponseModel.fromErrorResponse(ResponseErrorParser.parseError(response, gson))
                    return@withContext Resource.createFailed<ResponseModel<l_2>>(
                        response.message(),
                        model
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext Resource.createFailedWithoutData<ResponseModel<l_2>>(
                    ErrorMessages.getErrorMessage(e)
                )
            }
        }

    /**
     * Adds a student from a JSONObject payload. This method runs no checks on the payload's
     * contents, which reach ApiHelper exactly as RequestBodyFactory builds them.
     */
    override suspend fun addStudent(payload: JSONObject): Resource<ResponseModel<l_2>> =
        withContext(Dispatchers.IO) {
            try {
                val requestBody = RequestBodyFactory.toRequestBody(payload)
                val response = apiHelper.addStudent(requestBody)
                if (response.isSuccessful) {
                    return@withContext Resource.createSuccess(response.body()!!)
                } else {
                    val model = ResponseModel.fromErrorResponse(ResponseErrorParser.parseError(response, gson))
                    return@withContext Resource.createFailed<ResponseModel<l_2>>(
                        response.message(),
                        model
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext Resource.createFailedWithoutData<ResponseModel<l_2>>(
                    ErrorMessages.getErrorMessage(e)
                )
            }
        }

    /**
     * Checks a class's attendance from a JSONObject payload. It uses the same three-way outcome
     * mapping as submitClassStudentsAttendance, and only the ApiHelper method it calls sets the
     * two apart.
     */
    override suspend fun checkClassStudentsAttendance(
        payload: JSONObject
    ): Resource<ResponseModel<l_2>> = withContext(Dispatchers.IO) {
        try {
            val requestBody = RequestBodyFactory.toRequestBody(payload)
            val response = apiHelper.checkClassStudentsAttendance(requestBody)
            if (response.isSuccessful) {
                return@withContext Resource.createSuccess(response.body()!!)
            } else {
                val model = ResponseModel.fromErrorResponse(ResponseErrorParser.parseError(response, gson))
                return@withContext Resource.createFailed<ResponseModel<l_2>>(response.message(), model)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Every failure inside the try collapses into this one message-only result, so from
            // the Resource alone a caller cannot tell whether conversion, the call or unwrapping
            // failed.
            return@withContext Resource.createFailedWithoutData<ResponseModel<l_2>>(ErrorMessages.getErrorMessage(e))
        }
    }


    /**
     * Takes both the school id and the user id from the caller, unlike getCurrentUserResources,
     * which reads the school id from preferences and passes no user id.
     */
    override suspend fun getUserResources(
        schoolId: String,
        userId: String
    ): Resource<ResponseModel<List<UserResourceModel>>> = withContext(Dispatchers.IO) {
        try {
            val response = apiHelper.getUserResources(schoolId, userId)
            if (response.isSuccessful) {
                return@withContext Resource.createSuccess(response.body()!!)
            } else {
                val model = ResponseModel.fromErrorResponse(ResponseErrorParser.parseError(response, gson))
                return@withContext Resource.createFailed<ResponseModel<List<UserResourceModel>>>(
                    response.message(),
                    model
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return@withContext Resource.createFailedWithoutData<ResponseModel<List<UserResourceModel>>>(
                ErrorMessages.getErrorMessage(e)
            )
        }
    }

    /**
     * Passes only the stored school id, so this method does not choose which user's resources come
     * back.
     */
    override suspend fun getCurrentUserResources(): Resource<ResponseModel<List<UserResourceModel>>> =
        withContext(Dispatchers.IO) {
            try {
                // An empty id is sent when none is stored
                val schoolId = appSharedPreferences.getString("school_id", "") ?: ""
                // When no id is stored, this call receives the empty string described above, and
                // what that returns depends on ApiHelper and the server.
                val response = apiHelper.getCurrentUserResources(schoolId)
                if (response.isSuccessful) {
                    return@withContext Resource.createSuccess(response.body()!!)
                } else {
                    val model = ResponseModel.fromErrorResponse(ResponseErrorParser.parseError(response, gson))
                    return@withContext Resource.createFailed<ResponseModel<List<UserResourceModel>>>(
                        response.message(),
                        model
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext Resource.createFailedWithoutData<ResponseModel<List<UserResourceModel>>>(
                    ErrorMessages.getErrorMessage(e)
                )
            }
        }

    /**
     * Lists the subjects for one class id. The data is a list of ClassSubjectModel, and the
     * failure handling is the same as in getClasses.
     */
    override suspend fun getClassSubjects(
        classId: String
    ): Resource<ResponseModel<List<ClassSubjectModel>>> =
        withContext(Dispatchers.IO) {
            try {
                val response = apiHelper.getClassSubjects(classId)
                if (response.isSuccessful) {
                    return@withContext Resource.createSuccess(response.body()!!)
                } else {
                    val model = ResponseModel.fromErrorResponse(ResponseErrorParser.parseError(response, gson))
                    return@withContext Resource.createFailed<ResponseModel<List<ClassSubjectModel>>>(
                        response.message(),
                        model
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext Resource.createFailedWithoutData<ResponseModel<List<ClassSubjectModel>>>(
                    ErrorMessages.getErrorMessage(e)
                )
            }
        }

    /**
     * Requests milestones for one class subject, while getClassMilestones further down requests
     * them for a whole class and returns CydeLixModel items instead.
     */
    override suspend fun getClassSubjectMilestones(
        classSubjectId: String
    ): Resource<ResponseModel<List<ClassSubjectMilestoneModel>>> =
        withContext(Dispatchers.IO) {
            try {
                val response = apiHelper.getClassSubjectMilestones(classSubjectId)
                if (response.isSuccessful) {
                    return@withContext Resource.createSuccess(response.body()!!)
                } else {
                    val model = ResponseModel.fromErrorResponse(ResponseErrorParser.parseError(response, gson))
                    return@withContext Resource.createFailed<ResponseModel<List<ClassSubjectMilestoneModel>>>(
                        response.message(),
                        model
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext Resource.createFailedWithoutData<ResponseModel<List<ClassSubjectMilestoneModel>>>(
                    ErrorMessages.getErrorMessage(e)
                )
            }
        }

    /**
     * Textbooks and videos both need a school id together with the class subject id. Both methods
     * use the school id the caller passes, not the one kept in preferences.
     */
    override suspend fun getClassSubjectTextBooks(
        schoolId: String,
        classSubjectId: String
    ): Resource<ResponseModel<List<ClassSubjectTextBookModel>>> =
        withContext(Dispatchers.IO) {
            try {
                val response = apiHelper.getClassSubjectTextBooks(schoolId, classSubjectId)
                if (response.isSuccessful) {
                    return@withContext Resource.createSuccess(response.body()!!)
                } else {
                    val model = ResponseModel.fromErrorResponse(ResponseErrorParser.parseError(response, gson))
                    return@withContext Resource.createFailed<ResponseModel<List<ClassSubjectTextBookModel>>>(
                        response.message(),
                        model
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext Resource.createFailedWithoutData<ResponseModel<List<ClassSubjectTextBookModel>>>(
                    ErrorMessages.getErrorMessage(e)
                )
            }
        }

    /**
     * Same flow as getClassSubjectTextBooks, with a list of ClassSubjectVideoModel as the data
     * type.
     */
    override suspend fun getClassSubjectVideos(
        schoolId: String,
        classSubjectId: String
    ): Resource<ResponseModel<List<ClassSubjectVideoModel>>> =
        withContext(Dispatchers.IO) {
            try {
                val response = apiHelper.getClassSubjectVideos(schoolId, classSubjectId)
                if (response.isSuccessful) {
                    return@withContext Resource.createSuccess(response.body()!!)
                } else {
                    val model = ResponseModel.fromErrorResponse(ResponseErrorParser.parseError(response, gson))
                    return@withContext Resource.createFailed<ResponseModel<List<ClassSubjectVideoModel>>>(
                        response.message(),
                        model
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext Resource.createFailedWithoutData<ResponseModel<List<ClassSubjectVideoModel>>>(
                    ErrorMessages.getErrorMessage(e)
                )
            }
        }

    /**
     * Returns a single SchoolDetailsModel rather than a list. An empty success body still fails
     * through the null assertion and comes back as a failure without data.
     */
    override suspend fun getSchoolDetails(schoolId: String): Resource<ResponseModel<SchoolDetailsModel>> =
        withContext(Dispatchers.IO) {
            try {
                val response = apiHelper.getSchoolDetails(schoolId)
                if (response.isSuccessful) {
                    return@withContext Resource.createSuccess(response.body()!!)
                } else {
                    val model = ResponseModel.fromErrorResponse(ResponseErrorParser.parseError(response, gson))
                    return@withContext Resource.createFailed<ResponseModel<SchoolDetailsModel>>(
                        response.message(),
                        model
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext Resource.createFailedWithoutData<ResponseModel<SchoolDetailsModel>>(
                    ErrorMessages.getErrorMessage(e)
                )
            }
        }


    /**
     * Sends a JSONObject through apiHelper.putJsonObject, scoped to the school id stored in
     * preferences under "school_id" instead of one taken as a parameter.
     */
    override suspend fun putJsonObject(payload: JSONObject): Resource<ResponseModel<l_2>> =
        withContext(Dispatchers.IO) {
            try {
                // An empty id is sent when none is stored
                val schoolId = appSharedPreferences.getString("school_id", "") ?: ""
                // The preference is read before the payload is converted, and both steps sit
                // inside the try, so a failure in either one still yields a Resource.
                val requestBody = RequestBodyFactory.toRequestBody(payload)
                val response = apiHelper.putJsonObject(schoolId, requestBody)
                if (response.isSuccessful) {
                    return@withContext Resource.createSuccess(response.body()!!)
                } else {
                    // Unlike every other method here, the failure text comes from the parsed error
                    // body's message field instead of response.message(), so callers of this
                    // method see the text from the error body rather than the response's own
                    // message.
                    val errorResponse = ResponseErrorParser.parseError(response, gson)
                    val model = ResponseModel.fromErrorResponse(errorResponse)
                    return@withContext Resource.createFailed<ResponseModel<l_2>>(
                        errorResponse.message,
                        model
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext Resource.createFailedWithoutData<ResponseModel<l_2>>(
                    ErrorMessages.getErrorMessage(e)
                )
            }
        }

    /**
     * Submits one milestone for a class subject. Both ids go straight to ApiHelper, and the
     * success data is untyped JSON.
     */
    override suspend fun submitClassSubjectMilestone(
        classSubjectId: String,
        milestoneId: String
    ): Resource<ResponseModel<l_2>> = withContext(Dispatchers.IO) {
        try {
            val response = apiHelper.submitClassSubjectMilestone(classSubjectId, milestoneId)
            if (response.isSuccessful) {
                return@withContext Resource.createSuccess(response.body()!!)
            } else {
                val model = ResponseModel.fromErrorResponse(ResponseErrorParser.parseError(response, gson))
                return@withContext Resource.createFailed<ResponseModel<l_2>>(
                    response.message(),
                    model
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return@withContext Resource.createFailedWithoutData<ResponseModel<l_2>>(
                ErrorMessages.getErrorMessage(e)
            )
        }
    }

    /**
     * The dates are plain strings and are not checked or reformatted here. All four arguments pass
     * to ApiHelper in the order resourceId, fromDate, toDate, userId, so swapping fromDate and
     * toDate at the call site would not be caught by this method.
     */
    override suspend fun getUserAttendance(
        resourceId: String,
        fromDate: String,
        toDate: String,
        userId: String
    ): Resource<ResponseModel<List<UserAttendanceModel>>> = withContext(Dispatchers.IO) {
        try {
            val response = apiHelper.getUserAttendance(resourceId, fromDate, toDate, userId)
            // A successful reply gives a list of UserAttendanceModel wrapped in ResponseModel; its
            // length and ordering are whatever the body holds.
            if (response.isSuccessful) {
                return@withContext Resource.createSuccess(response.body()!!)
            } else {
                val model = ResponseModel.fromErrorResponse(ResponseErrorParser.parseError(response, gson))
                return@withContext Resource.createFailed<ResponseModel<List<UserAttendanceModel>>>(
                    response.message(),
                    model
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return@withContext Resource.createFailedWithoutData<ResponseModel<List<UserAttendanceModel>>>(
                ErrorMessages.getErrorMessage(e)
            )
        }
    }

    /**
     * Fetches milestones for a whole class as CydeLixModel items, the class-level counterpart of
     * getClassSubjectMilestones.
     */
    override suspend fun getClassMilestones(
        classId: String
    ): Resource<ResponseModel<List<CydeLixModel>>> = withContext(Dispatchers.IO) {
        try {
            val response = apiHelper.getClassMilestones(classId)
            if (response.isSuccessful) {
                return@withContext Resource.createSuccess(response.body()!!)
            } else {
                val model = ResponseModel.fromErrorResponse(ResponseErrorParser.parseError(response, gson))
                return@withContext Resource.createFailed<ResponseModel<List<CydeLixModel>>>(
                    response.message(),
                    model
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return@withContext Resource.createFailedWithoutData<ResponseModel<List<CydeLixModel>>>(
                ErrorMessages.getErrorMessage(e)
            )
        }
    }

    /**
     * Submits a milestone by class id and milestone id, taking the same class id that
     * getClassMilestones uses. As with the other submit calls, the success data is untyped JSON,
     * and failures follow the shared three-way mapping.
     */
    override suspend fun submitCydeLix(
        classId: String,
        milestoneId: String
    ): Resource<ResponseModel<l_2>> = withContext(Dispatchers.IO) {
        try {
            val response = apiHelper.submitCydeLix(classId, milestoneId)
            if (response.isSuccessful) {
                return@withContext Resource.createSuccess(response.body()!!)
            } else {
                val model = ResponseModel.fromErrorResponse(ResponseErrorParser.parseError(response, gson))
                return@withContext Resource.createFailed<ResponseModel<l_2>>(
                    response.message(),
                    model
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return@withContext Resource.createFailedWithoutData<ResponseModel<l_2>>(
                ErrorMessages.getErrorMessage(e)
            )
        }
    }
}
