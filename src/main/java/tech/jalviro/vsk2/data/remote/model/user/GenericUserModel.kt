/*
 * Represents a single user record from the server, either a student or a staff member, and derives
 * display values from its fields. Those values are a details map, a capitalised name, an avatar
 * URL, status colour resources and a role/username line. The caller sets `attendanceStatus`, the
 * only mutable field, before `toAttendanceJson` sends it with `student_id`. `writeToParcel` and
 * `CREATOR` must read and write the fields in the same order, with an int flag in front of the
 * optional `created` value.
 */
package tech.jalviro.vsk2.data.remote.model.user

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import androidx.annotation.Keep
import org.json.JSONException
import org.json.JSONObject
import tech.jalviro.vsk2.R
import tech.jalviro.vsk2.data.remote.model.misc.CreatedResource

@Keep
data class GenericUserModel(
    val school_id: String = "",
    val student_id: String? = null,
    val name: String = "",
    val email: String = "",
    val role: String = "",
    val designation: String = "",
    val phone: String? = null,
    val username: String? = "",
    val student_photo: String? = null,
    val profile_photo: String? = null,
    val grade: String? = null,
    val section: String? = null,
    val status: String? = null,
    val gender: String? = null,
    val age: String? = null,
    val created: CreatedResource? = null,
    var attendanceStatus: String? = null
) : Parcelable {

    /**
     * Email and Phone are always entries, and Phone may map to null. The other keys are added only
     * when their field is non-null, in this order. Grade also embeds section, so grade "5" with
     * section "B" gives "5 (B)", and a null section gives "5 (null)".
     */
    fun detailsMap(): Map<String, String?> = mapOf(
        "Email" to email,
        "Phone Number" to phone
    ).toMutableMap().apply {
        gender?.let { put("Gender", it) }
        age?.let { put("Age", it) }
        grade?.let { put("Grade", "${it} (${section})") }
        status?.let {
            put("Status", it.replaceFirstChar { char -> char.uppercase() })
        }
    }

    fun fullName(): String {
        // Capitalises only the first letter of each space-separated word and leaves the rest as it
        // is, so "john doe" becomes "John Doe". Repeated spaces survive because the empty pieces
        // are rejoined.
        return name.split(" ").joinToString(" ") { it.replaceFirstChar { char -> char.uppercase() } }
    }

    val avatar: String
        get() {
            // The student photo wins over the profile photo. Every ".svg" in the URL becomes
            // ".png", and the result is "" when both photos are null.
            val avatarUrl = student_photo ?: profile_photo
            return avatarUrl?.replace(".svg", ".png") ?: ""
        }

    /**
     * Any status other than "dropout" or "passed", including null, falls to green. `statusColor`
     * below uses the same cases with darker shades.
     */
    val statusBgColor: Int
        get() = when (status) {
            "dropout" -> R.color.red_200
            "passed" -> R.color.blue_200
            else -> R.color.green_200

        }

    val statusColor: Int
        get() = when (status) {
            "dropout" -> R.color.red_600
            "passed" -> R.color.blue_600
            else -> R.color.green_600
        }

    /**
     * The username falls back to empty, so role "teacher" with no username gives "Teacher • ".
     */
    fun secondaryInfoView(): SpannedString {
        return SpannableStringBuilder().apply {
            append(role.replaceFirstChar { char -> char.uppercase() })
            append(" • ")
            append(username ?: "")
        }.let { SpannedString(it) }
    }

    /**
     * org.json's `put` with a null value drops the key, so a null `student_id` or
     * `attendanceStatus` is left out of the object rather than sent as null.
     */
    @Throws(JSONException::class)
    fun toAttendanceJson() = JSONObject().apply {
        put("student_id", student_id)
        put("status", attendanceStatus)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenericUserModel> = object : Parcelable.Creator<GenericUserModel> {
            // The reads follow `writeToParcel` field for field. The `!!` reads match the five
            // non-null String properties and throw if the parcel holds null there.
            override fun createFromParcel(source: Parcel) = GenericUserModel(
                source.readString()!!,
                source.readString(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else CreatedResource.CREATOR.createFromParcel(source),
                source.readString(),
            )
            override fun newArray(size: Int): Array<GenericUserModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(school_id)
        writeString(student_id)
        writeString(name)
        writeString(email)
        writeString(role)
        writeString(designation)
        writeString(phone)
        writeString(username)
        writeString(student_photo)
        writeString(profile_photo)
        writeString(grade)
        writeString(section)
        writeString(status)
        writeString(gender)
        writeString(age)
        // The 0/1 marker tells `createFromParcel` whether a `CreatedResource` follows in the
        // parcel.
        if (created == null) {
            writeInt(0)
        } else {
            writeInt(1)
            created.writeToParcel(this, flags)
        }
        writeString(attendanceStatus)
        // Returns `Unit` so that the expression-bodied `run` matches the override's return type.
        Unit
    }

}
