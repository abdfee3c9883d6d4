/*
 * Fetches quizzes, quiz questions and attempt scores, and submits quiz answers, through ApiHelper,
 * turning each HTTP result into a Resource. Every method moves to the IO dispatcher, calls one
 * ApiHelper endpoint and branches on the response status. A successful body is passed through as
 * success. An error body is parsed with the injected Gson into a ResponseModel attached to a
 * failure. Any thrown exception becomes a failure without data. No state is kept between calls
 * beyond the two injected dependencies.
 */
package app.repository.subject

import app.school.api.ApiHelper
import com.google.gson.Gson
import tg.QuizRemoteSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.ResponseErrorParser as ResponseParser
import org.json.JSONObject
import com.google.gson.JsonElement as l_2
import retrofit2.Response
import tech.jalviro.vsk2.data.remote.model.misc.ResponseModel
import tech.jalviro.vsk2.data.remote.model.school.quiz.QuizAttemptModel
import tech.jalviro.vsk2.data.remote.model.school.quiz.QuizModel
import tech.jalviro.vsk2.data.remote.model.school.quiz.QuizQuestionModel
import tech.jalviro.vsk2.data.remote.model.utils.Resource
import app.core.ErrorMessages
import core.toRequestBody as toJsonRequestBody

/**
 * Implements QuizRemoteSource. gson is used only to parse error bodies of unsuccessful responses.
 */
class SubjectRepositoryImpl(
    private val apiHelper: ApiHelper,
    private val gson: Gson,
) : QuizRemoteSource {

    override suspend fun submitQuizAnswers(
        groupId: String,
        answers: JSONObject,
    ): Resource<ResponseModel<l_2>> {
        // The network call runs on Dispatchers.IO, and the value of the try expression becomes the
        // function's return value.
        return withContext(Dispatchers.IO) {
            try {
                // The JSONObject of answers is converted into a request body before being sent
                // with the group id.
                val response: Response<ResponseModel<l_2>> =
                    apiHelper.submitQuizAnswers(groupId, answers.toJsonRequestBody())
                if (response.isSuccessful) {
                    // If a successful response has a null body, the non-null assertion throws
                    // here, and the catch below turns it into a failure without data.
                    Resource.createSuccess(response.body()!!)
                } else {
                    val error = ResponseParser.parseErrorResponse(response = response, gson)
                    // The failure carries the HTTP status message from the raw response together
                    // with the parsed error model.
                    Resource.createFailed(
                        response.raw().message,
                        ResponseModel.fromErrorResponse(error),
                    )
                }
            } catch (e: Exception) {
                // Every exception, whether from the network or from a null assertion, is printed
                // and then mapped to a message by ErrorMessages.fromException.
                e.printStackTrace()
                Resource.createFailedWithoutData(ErrorMessages.fromException(e))
            }
        }
    }

    override suspend fun getQuizScores(
        groupId: String,
    ): Resource<ResponseModel<List<QuizAttemptModel>>> {
        return withContext(Dispatchers.IO) {
            try {
                val response: Response<ResponseModel<List<QuizAttemptModel>>> =
                    apiHelper.getQuizAttempts(groupId)
                // Uses the same success, error and exception branching as submitQuizAnswers, keyed
                // by the group id.
                if (response.isSuccessful) {
                    Resource.createSuccess(response.body()!!)
                } else {
                    val error = ResponseParser.parseErrorResponse(response = response, gson)
                    Resource.createFailed(
                        response.raw().message,
                        ResponseModel.fromErrorResponse(error),
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Resource.createFailedWithoutData(ErrorMessages.fromException(e))
            }
        }
    }

    override suspend fun getQuizQuestions(
        groupId: String,
    ): Resource<ResponseModel<List<QuizQuestionModel>>> {
        return withContext(Dispatchers.IO) {
            try {
                val response: Response<ResponseModel<List<QuizQuestionModel>>> =
                    apiHelper.getQuizQuestions(groupId)
                if (response.isSuccessful) {
                    val body = response.body()!!
                    // Each question's buildOptions runs before the body is returned. A null data
                    // list throws and ends in the catch branch.
                    body.data!!.forEach { it.buildOptions() }
                    Resource.createSuccess(body)
                } else {
                    val error = ResponseParser.parseErrorResponse(response = response, gson)
                    Resource.createFailed(
                        response.raw().message,
                        ResponseModel.fromErrorResponse(error),
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Resource.createFailedWithoutData(ErrorMessages.fromException(e))
            }
        }
    }

    /**
     * Unlike the other methods, this one is keyed by a subject id rather than a group id, and it
     * returns that subject's quizzes.
     */
    override suspend fun getQuizes(
        subjectId: String,
    ): Resource<ResponseModel<List<QuizModel>>> {
        return withContext(Dispatchers.IO) {
            try {
                val response: Response<ResponseModel<List<QuizModel>>> =
                    apiHelper.getQuizzes(subjectId)
                if (response.isSuccessful) {
                    Resource.createSuccess(response.body()!!)
                } else {
                    val error = ResponseParser.parseErrorResponse(response = response, gson)
                    Resource.createFailed(
                        response.raw().message,
                        ResponseModel.fromErrorResponse(error),
                    )
                }
            } catch (e: Exception) {
                // Exceptions here end the same way as in the other methods.
                e.printStackTrace()
                Resource.createFailedWithoutData(ErrorMessages.fromException(e))
            }
        }
    }
}
