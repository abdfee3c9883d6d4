package upload

import tech.jalviro.vsk2.data.remote.model.misc.FileUploadModel
import tech.jalviro.vsk2.data.remote.model.utils.Resource

/** Uploads a local file and answers with the address the server stored it under. */
interface UploadRepository {
    suspend fun uploadFile(file: String): Resource<FileUploadModel>
}
