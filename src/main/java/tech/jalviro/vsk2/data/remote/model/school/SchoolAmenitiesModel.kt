/*
 * Holds one school amenity's name and whether it is available, and turns that flag into an icon
 * and a colour resource for display. As a Parcelable, it writes name and then status, and
 * createFromParcel reads them in that order.
 */
package tech.jalviro.vsk2.data.remote.model.school

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import tech.jalviro.vsk2.R

@Keep
data class SchoolAmenitiesModel(var name: String?= null, var status: Boolean=false): Parcelable{

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(name)
        // The flag is stored as 1 or 0, and reading it back treats any nonzero int as true.
        parcel.writeInt(if (status) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun getIcon(): Int{
        // Returns a resource id, not a drawable.
        return if (status) R.drawable.check_circle_thin else R.drawable.close_circle_thin
    }

    fun getColor(): Int{
        return if (status) R.color.green_600 else R.color.red_600
    }

    companion object CREATOR : Parcelable.Creator<SchoolAmenitiesModel> {
        override fun createFromParcel(parcel: Parcel): SchoolAmenitiesModel {
            return SchoolAmenitiesModel(
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SchoolAmenitiesModel?> {
            return arrayOfNulls(size)
        }
    }


}
