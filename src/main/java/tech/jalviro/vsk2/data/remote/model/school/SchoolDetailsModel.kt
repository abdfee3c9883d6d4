/*
 * Holds one school's descriptive fields as nullable strings plus a list of amenity records, and
 * carries them across Android component or process boundaries as a Parcelable. writeToParcel
 * writes the twenty-five strings in a fixed sequence, then the amenity count and each amenity.
 * CREATOR.createFromParcel must read them back in exactly that sequence, because a Parcel stores
 * no field names. getDetailsMap pairs a subset of the fields with display labels. Adding, removing
 * or reordering a field therefore needs matching edits in the constructor, writeToParcel and
 * createFromParcel.
 */
package tech.jalviro.vsk2.data.remote.model.school

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SchoolDetailsModel(
    var district: String? = null,
    var block: String? = null,
    var name: String? = null,
    var village: String? = null,
    var cluster_code: String? = null,
    var operation_type: String? = null,
    var school_geographic_area: String? = null,
    var affiliated_board: String? = null,
    var management_type: String? = null,
    var school_category: String? = null,
    var uin_code: String? = null,
    var website: String? = null,
    var phone: String? = null,
    var email: String? = null,
    var street_address: String? = null,
    var city: String? = null,
    var state: String? = null,
    var postal_code: String? = null,
    var address_formatted: String? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var total_land_area: String? = null,
    var student_capacity: String? = null,
    var total_toilets: String? = null,
    var total_functional_toilets: String? = null,
    var amenities: List<SchoolAmenitiesModel> = emptyList()
) : Parcelable {

    /**
     * Returns label-to-value pairs for thirteen fields. mapOf keeps insertion order, so iterating
     * the result yields the labels in the order listed here. Null fields stay as entries with null
     * values rather than being dropped, so callers must handle null. District, name, address,
     * coordinates and amenities are not included.
     */
    fun getDetailsMap(): Map<String, String?> {
        return mapOf(
            "Phone Number" to phone,
            "Email" to email,
            "Website" to website,
            "UIN Code" to uin_code,
            "Affiliated Board" to affiliated_board,
            "School Category" to school_category,
            "Management Type" to management_type,
            "Operation Type" to operation_type,
            "School Geographic Area" to school_geographic_area,
            "Total Land Area (sq. m.)" to total_land_area,
            "Student Capacity" to student_capacity,
            "Total Toilets" to total_toilets,
            "Functional Toilets" to total_functional_toilets
        )
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the contract that createFromParcel reads. writeString accepts null, so
     * absent fields come back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(district)
        dest.writeString(block)
        dest.writeString(name)
        dest.writeString(village)
        dest.writeString(cluster_code)
        dest.writeString(operation_type)
        dest.writeString(school_geographic_area)
        dest.writeString(affiliated_board)
        dest.writeString(management_type)
        dest.writeString(school_category)
        dest.writeString(uin_code)
        dest.writeString(website)
        dest.writeString(phone)
        dest.writeString(email)
        dest.writeString(street_address)
        dest.writeString(city)
        dest.writeString(state)
        dest.writeString(postal_code)
        dest.writeString(address_formatted)
        dest.writeString(latitude)
        dest.writeString(longitude)
        dest.writeString(total_land_area)
        dest.writeString(student_capacity)
        dest.writeString(total_toilets)
        dest.writeString(total_functional_toilets)
        // The count goes first so the reader knows how many amenity blocks follow. For two
        // amenities, the parcel holds 2, then the first item's data, then the second's.
        dest.writeInt(amenities.size)
        amenities.forEach { item ->
            item.writeToParcel(dest, flags)
        }
    }

    /**
     * Declared as a companion named CREATOR so Android finds the static CREATOR field that
     * Parcelable requires when rebuilding objects.
     */
    companion object CREATOR : Parcelable.Creator<SchoolDetailsModel> {
        /**
         * Reads values into locals in the same order writeToParcel wrote them. Swapping two reads
         * would silently assign one field's string to another.
         */
        override fun createFromParcel(parcel: Parcel): SchoolDetailsModel {
            val district = parcel.readString()
            val block = parcel.readString()
            val name = parcel.readString()
            val village = parcel.readString()
            val clusterCode = parcel.readString()
            val operationType = parcel.readString()
            val schoolGeographicArea = parcel.readString()
            val affiliatedBoard = parcel.readString()
            val managementType = parcel.readString()
            val schoolCategory = parcel.readString()
            val uinCode = parcel.readString()
            val website = parcel.readString()
            val phone = parcel.readString()
            val email = parcel.readString()
            val streetAddress = parcel.readString()
            val city = parcel.readString()
            val state = parcel.readString()
            val postalCode = parcel.readString()
            val addressFormatted = parcel.readString()
            val latitude = parcel.readString()
            val longitude = parcel.readString()
            val totalLandArea = parcel.readString()
            val studentCapacity = parcel.readString()
            val totalToilets = parcel.readString()
            val totalFunctionalToilets = parcel.readString()

            // The amenity list is written as its size followed by each item
            val repeatCount = parcel.readInt()
            // Preallocates capacity for the known count. Each amenity is then handed to
            // SchoolAmenitiesModel.CREATOR at the parcel's current read position.
            val amenities = ArrayList<SchoolAmenitiesModel>(repeatCount)
            var i = 0
            // With repeatCount 2, the loop runs for i = 0 and i = 1 and stops when i reaches 2.
            // With 0, it adds nothing and the list stays empty.
            while (i != repeatCount) {
                amenities.add(SchoolAmenitiesModel.CREATOR.createFromParcel(parcel))
                i++
            }

            // Arguments are positional, so their order must match the constructor's parameter list
            // exactly.
            return SchoolDetailsModel(
                district,
                block,
                name,
                village,
                clusterCode,
                operationType,
                schoolGeographicArea,
                affiliatedBoard,
                managementType,
                schoolCategory,
                uinCode,
                website,
                phone,
                email,
                streetAddress,
                city,
                state,
                postalCode,
                addressFormatted,
                latitude,
                longitude,
                totalLandArea,
                studentCapacity,
                totalToilets,
                totalFunctionalToilets,
                amenities
            )
        }

        /**
         * Supplies an array of nulls of the requested size, used when Android reads an array of
         * these objects.
         */
        override fun newArray(size: Int): Array<SchoolDetailsModel?> {
            return arrayOfNulls(size)
        }
    }
}
