/*
 * Uploads a local file given by path and wraps the outcome in a Resource. On the IO dispatcher it
 * checks that the file exists and sends it as an octet-stream multipart part through
 * ApiHelper.postFile. A successful response body becomes a success Resource. A missing file, an
 * error response or any other exception is caught and returned as a failed Resource whose message
 * comes from ErrorMessages.fromThrowable, rather than propagating to the caller.
 */
package upload

import app.school.api.ApiHelper
import com.google.gson.Gson
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import upload.UploadRepository
import tech.jalviro.vsk2.data.remote.model.misc.ErrorResponse
import tech.jalviro.vsk2.data.remote.model.misc.FileUploadModel
import tech.jalviro.vsk2.data.remote.model.utils.Resource
import app.core.ErrorMessages

class UploadRepositoryImpl(private val apiHelper: ApiHelper,val gson: Gson): UploadRepository {
    override suspend fun uploadFile(file: String): Resource<FileUploadModel> {
        return withContext(Dispatchers.IO) {
            try {
                val file = File(file)
                if ( !file.exists() ){
                    throw FileNotFoundException("file not found")
                }
                val mediaType = "application/octet-stream".toMediaType()
                val structuredBody = file.asRequestBody(mediaType)

                // The file's own name is both the form field name and the filename, so "photo.jpg"
                // is sent under the part name "photo.jpg".
                val body = MultipartBody.Part.createFormData(file.name,file.name,structuredBody)

                val postFile = apiHelper.postFile(body)

                if (postFile.isSuccessful){
                    Resource.createSuccess(postFile.body()!!)
                }else{
                    // The error body is parsed as ErrorResponse JSON. Its message, or the generic
                    // text when it is null, goes into the thrown exception, and the catch below
                    // passes that exception to ErrorMessages.fromThrowable.
                    val errorModel = gson.fromJson(postFile.errorBody()?.string(), ErrorResponse::class.java)
                    throw Exception(errorModel.message?:"Something went wrong ! Please try again after some time.")
                }
            }
            catch (e:Exception){
                e.printStackTrace()
                Resource.createFailedWithoutData(ErrorMessages.fromThrowable(e))
            }
        }
    }
}
