/*
 * Holds the login reply, made up of the token type, the access token and the optional user
 * resource. `accessToken` joins the first two into a single header-style string. Parcel writing
 * and reading use the same order, with an int flag before the user.
 */
package tech.jalviro.vsk2.data.remote.model.user

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LoginResponseModel constructor(
    val token_type: String? = null,
    val access_token: String? = null,
    val user: UserResourceModel? = null,
) : Parcelable {

    /**
     * A null part is printed literally, so a missing token gives "Bearer null" when the type is
     * "Bearer".
     */
    val accessToken get() = "$token_type $access_token"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginResponseModel> = object : Parcelable.Creator<LoginResponseModel> {
            override fun createFromParcel(source: Parcel): LoginResponseModel = LoginResponseModel(
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else UserResourceModel.CREATOR.createFromParcel(source)
            )
            override fun newArray(size: Int): Array<LoginResponseModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(token_type)
        writeString(access_token)
        // Writes 1 and then the user's own fields, or 0 with nothing after it, which
        // `createFromParcel` checks before reading.
        if (user == null) {
            writeInt(0)
        } else {
            writeInt(1)
            user.writeToParcel(this, flags)
        }
    }

}
