/*
 * Carries a class section's id and name as a Parcelable. writeToParcel writes id and then
 * sectionName, and createFromParcel reads them back in that same order, so the two lists must stay
 * aligned.
 */
package tech.jalviro.vsk2.data.remote.model.school

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ClassSectionModel(val id: String, val sectionName: String) : Parcelable {

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(sectionName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClassSectionModel> {
        override fun createFromParcel(parcel: Parcel): ClassSectionModel {
            // Both fields are non-null in the constructor, so a null string read from the parcel
            // throws here instead of building a model.
            return ClassSectionModel(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ClassSectionModel?> {
            return arrayOfNulls<ClassSectionModel>(size)
        }
    }
}
