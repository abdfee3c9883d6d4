/*
 * Error state for the UI; createDefault gives the same hidden, message-free state as the
 * no-argument constructor.
 */
package tech.jalviro.vsk2.data.local.model.listing

import androidx.annotation.Keep

@Keep
data class UIError(
    val showError: Boolean = false,
    val errorMessage: String? = null
) {
    companion object {
        fun createDefault() = UIError(
            showError = false,
            errorMessage = null
        )
    }
}
