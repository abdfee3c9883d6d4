/*
 * Pairs a user resource with the actions offered for it, and lets that action list be trimmed by
 * role. For parceling it writes the user first, then the action count, then each action, and
 * CREATOR reads them back in that order.
 */
package tech.jalviro.vsk2.data.remote.model.user_view

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

import tech.jalviro.vsk2.data.local.model.action.ActionModel
import tech.jalviro.vsk2.data.remote.model.user.UserResourceModel

@Keep
data class UserViewModel(
    var userResourceModel: UserResourceModel,
    var actions: List<ActionModel>,
) : Parcelable {

    fun modifyActions(userRole: String, viewRole: String) {
        // userRole is matched as a substring but viewRole must equal "teacher". So "head_teacher"
        // viewing "teacher" drops attendance_view, while viewing "Teacher" keeps it. The filter
        // replaces the list in place on this object.
        if (userRole.contains("teacher") && viewRole == "teacher") {
            actions = actions.filterNot { it.actionId == "attendance_view" }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        userResourceModel.writeToParcel(parcel, flags)
        // The count must precede the actions so the reader knows how many to read.
        parcel.writeInt(actions.size)
        for (action in actions) {
            action.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserViewModel> {
        override fun createFromParcel(parcel: Parcel): UserViewModel {
            val userResourceModel = UserResourceModel.CREATOR.createFromParcel(parcel)
            val actions = mutableListOf<ActionModel>()
            // parcel.readInt() runs once, when the range is built, before any action is read.
            for (i in 0 until parcel.readInt()) {
                // parcelableCreator looks up ActionModel's CREATOR to read each action.
                actions.add(parcelableCreator<ActionModel>().createFromParcel(parcel))
            }
            return UserViewModel(userResourceModel, actions)
        }

        override fun newArray(size: Int): Array<UserViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
