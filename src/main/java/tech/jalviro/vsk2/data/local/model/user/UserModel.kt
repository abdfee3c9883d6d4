package tech.jalviro.vsk2.data.local.model.user

import androidx.annotation.Keep

/** The signed-in user as stored in the session preferences. */
@Keep
data class UserModel(
    val name: String,
    val email: String,
    val designation: String,
    val phone: String,
    val photo: String,
    val role: String,
    val joined: String
) {
    /** The rows of the profile screen, in display order. */
    val mapForProfile: Map<String, String>
        get() = linkedMapOf("Email" to email, "Phone Number" to phone, "Joined" to joined)
}
