/*
 * Holds one url, which Gson maps from the JSON key "url".
 */
package tech.jalviro.vsk2.data.remote.model.misc

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class FileUploadModel(
    @field:b_2("url")
    var url: String,
)
