package util

import com.google.gson.Gson
import retrofit2.Response
import tech.jalviro.vsk2.data.remote.model.misc.ErrorResponse

/** Reads the error envelope {"status", "message", "errors"} of a rejected call. */
object ResponseErrorParser {
    @JvmStatic
    fun parseError(response: Response<*>, gson: Gson): ErrorResponse =
        gson.fromJson(response.errorBody()!!.charStream(), ErrorResponse::class.java)

    @JvmStatic
    fun parseErrorResponse(response: Response<*>, gson: Gson) = parseError(response, gson)
}

fun Response<*>.parseError(gson: Gson) = ResponseErrorParser.parseError(this, gson)
