/*
 * Carries the home page action list through a Parcel. writeToParcel writes the count and then each
 * ActionModel in list order. ParcelCreator reads the count and rebuilds that many entries with the
 * parcelize creator.
 */
package tech.jalviro.vsk2.data.remote.model.home

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

import tech.jalviro.vsk2.data.local.model.action.ActionModel

@Keep
data class HomePageModel(
    var actions: List<ActionModel> = emptyList()
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(actions.size)
        actions.forEach { it.writeToParcel(this, flags) }
    }

    class ParcelCreator: Parcelable.Creator<HomePageModel> {
        override fun createFromParcel(source: Parcel): HomePageModel = with(source) {
            return HomePageModel(
                MutableList(readInt()) {parcelableCreator<ActionModel>().createFromParcel(source)}
            )
        }

        override fun newArray(size: Int): Array<out HomePageModel?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomePageModel> = ParcelCreator()
    }
}
