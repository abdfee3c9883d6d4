package tech.jalviro.vsk2.data.remote.model.misc

import androidx.annotation.Keep
import com.google.gson.JsonObject

/**
 * The server's envelope {"status", "message", "data"}. A rejected call carries the parsed error body
 * in errorsResponse instead of data.
 */
@Keep
data class ResponseModel<out T>(
    val message: String? = null,
    val status: Int? = null,
    val data: T? = null,
    val errorsResponse: ErrorResponse? = null
) {
    /** The per-field errors of a rejected call, e.g. {"roll_number": ["Already taken."]}. */
    val inlineErrors: JsonObject?
        get() = errorsResponse?.errors as? JsonObject

    fun hasInlineErrors() = inlineErrors?.size()?.let { it > 0 } ?: false

    companion object {
        @JvmStatic
        fun fromErrorResponse(errorResponse: ErrorResponse): ResponseModel<Nothing> =
            ResponseModel(errorResponse.message, errorResponse.status, null, errorResponse)
    }
}
