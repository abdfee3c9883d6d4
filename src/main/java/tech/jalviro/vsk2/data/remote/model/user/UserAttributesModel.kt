/*
 * Holds a user's attributes and turns them into display pieces: a label-to-value map of contact
 * details, a capitalized name and a "role • username" line. It also writes each field to a Parcel
 * in a fixed order, and CREATOR reads them back in that same order. An int flag written before
 * created tells the reader whether a CreatedResource follows.
 */
package tech.jalviro.vsk2.data.remote.model.user

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.SpannedString

import androidx.annotation.Keep

import tech.jalviro.vsk2.data.remote.model.misc.CreatedResource

@Keep
data class UserAttributesModel(
    val school_id: String = "",
    val name: String = "",
    val email: String = "",
    val role: String = "",
    val phone: String = "",
    val username: String = "",
    val created: CreatedResource? = null
) : Parcelable {

    fun detailsMap(): Map<String, String> {
        val detailsMap = mutableMapOf<String, String>()
        // mutableMapOf keeps insertion order, so Email always comes before Phone Number. Empty
        // values are still included as "".
        detailsMap["Email"] = email
        detailsMap["Phone Number"] = phone
        return detailsMap
    }

    fun fullName(): String {
        // Splits on single spaces only, so "ana maria" gives "Ana Maria". Doubled spaces yield
        // empty parts that are rejoined unchanged, and the rest of each word keeps its case.
        return name.split(" ").joinToString(" ") { part -> part.replaceFirstChar { it.uppercase() } }
    }

    fun secondaryInfoView(): SpannedString {
        val spannedString = SpannableStringBuilder()
        // For role "teacher" and username "jdoe" this builds "Teacher • jdoe".
        spannedString.append(role.replaceFirstChar { it.uppercase() })
        spannedString.append(" \u2022 ")
        spannedString.append(username)
        return SpannedString(spannedString)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(school_id)
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(role)
        parcel.writeString(phone)
        parcel.writeString(username)
        // The 0/1 flag lets createFromParcel know whether to read a CreatedResource, so both sides
        // must keep this layout.
        if (created == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            created.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserAttributesModel> {
        override fun createFromParcel(parcel: Parcel): UserAttributesModel {
            // The reads match the write order exactly. If a string read comes back null, !! throws
            // a NullPointerException.
            return UserAttributesModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else CreatedResource.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UserAttributesModel?> {
            return arrayOfNulls(size)
        }
    }
}
