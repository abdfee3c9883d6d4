package core

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/** Turns a JSON object into the body of a request. */
object RequestBodyFactory {
    @JvmStatic
    fun toRequestBody(json: JSONObject): RequestBody =
        json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
}

fun JSONObject.toRequestBody() = RequestBodyFactory.toRequestBody(this)
