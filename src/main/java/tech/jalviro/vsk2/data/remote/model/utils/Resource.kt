/*
 * Wraps a value of type T with a Status and an optional message. The companion builders set
 * SUCCESS or FAILED, and isSuccess and isFailed test that status. All three fields are var, so a
 * holder can change after it is built.
 */
package tech.jalviro.vsk2.data.remote.model.utils

import androidx.annotation.Keep
import status.Status

@Keep
data class Resource<T> (
    var status:Status,
    var data:T? = null,
    var message:String? = null
){

    companion object {
        fun <T> createSuccess(data:T?=null):Resource<T>{
            return Resource(status = Status.SUCCESS, data= data)
        }

        /**
         * Passes null as data to createFailed, so callers give only the message.
         */
        fun <T> createFailedWithoutData(message: String?): Resource<T> =
            createFailed(data = null, message = message)

        fun <T> createFailed(message: String? , data: T?): Resource<T> =
            Resource(status = Status.FAILED, message = message, data = data)

    }

    fun isSuccess() = this.status==Status.SUCCESS

    fun isFailed() = status == Status.FAILED

}
