/*
 * Wraps a user resource's type, id and GenericUserModel attributes, and chooses which id
 * identifies the user. For parceling it writes type and id, then hands the rest of the parcel to
 * GenericUserModel's own writeToParcel and CREATOR.
 */
package tech.jalviro.vsk2.data.remote.model.user

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class UserResourceModel(
    val type: String = "",
    val id: String = "",
    val attributes: GenericUserModel = GenericUserModel(),
) : Parcelable {

    // Students are identified by their student id instead of the resource id.
    fun getUserId(): String {
        // The role check is a substring match, so any role containing "student" uses student_id. A
        // null student_id gives "" rather than falling back to id.
        return if (attributes.role.contains("student")) attributes.student_id ?: "" else id
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(id)
        attributes.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserResourceModel> = object : Parcelable.Creator<UserResourceModel> {
            override fun createFromParcel(parcel: Parcel): UserResourceModel {
                return UserResourceModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    GenericUserModel.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<UserResourceModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
