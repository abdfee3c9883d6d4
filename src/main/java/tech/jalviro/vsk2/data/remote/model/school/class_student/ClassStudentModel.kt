/*
 * Represents a student's class record, parcels it together with a nested StudentModel, and builds
 * the attendance payload for that student. The Parcel layout is id, a 0/1 presence int, the
 * student's fields when present, then five strings, and createFromParcel reads them in that order.
 * Status colors map dropout to red, passed to blue, and anything else, including null, to green.
 */
package tech.jalviro.vsk2.data.remote.model.school.class_student

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import org.json.JSONException
import org.json.JSONObject
import tech.jalviro.vsk2.R

@Keep
data class ClassStudentModel(
    val id: String,
    val student: StudentModel? = null,
    val student_photo: String? = null,
    val grade: String? = null,
    val section: String? = null,
    val status: String? = null,
    var attendanceStatus: String?=null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // Presence flag for the nullable student
        if (student == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The student's seven strings sit inline after the flag, so any change to
            // StudentModel's layout shifts every later field here.
            student.writeToParcel(out, flags)
        }
        out.writeString(student_photo)
        out.writeString(grade)
        out.writeString(section)
        out.writeString(status)
        out.writeString(attendanceStatus)
    }

    /**
     * Replaces every .svg with .png, so a.svg becomes a.png; a null photo gives an empty string.
     */
    fun getAvatar() = student_photo?.replace(".svg", ".png") ?: ""

    override fun describeContents(): Int = 0
    fun getStatusBgColor() = if (status == "dropout") R.color.red_200 else if(status == "passed") R.color.blue_200 else R.color.green_200

    fun getStatusColor() = if (status == "dropout") R.color.red_600 else if(status == "passed") R.color.blue_600  else R.color.green_600

    @Throws(JSONException::class)
    fun toAttendanceJson(): JSONObject {
        return JSONObject().apply {
            // A null attendanceStatus makes put drop the status key instead of storing null.
            put("student_id", id)
            put("status", attendanceStatus)
        }
    }

    companion object CREATOR : Parcelable.Creator<ClassStudentModel> {
        override fun createFromParcel(parcel: Parcel): ClassStudentModel {
            return ClassStudentModel(
                parcel.readString()!!,
                parcel.readInt().let {
                    // A zero means no student was written, so nothing more is read for it.
                    if (it == 0) null
                    else {
                        StudentModel.createFromParcel(parcel)
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ClassStudentModel?> {
            return arrayOfNulls(size)
        }
    }
}
