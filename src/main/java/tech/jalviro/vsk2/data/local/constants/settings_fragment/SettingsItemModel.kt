/*
 * Holds one settings row's heading, drawable icon and action ID, parcelable so it can pass between
 * Android components; supporting text and blank flag stay mutable.
 */
package tech.jalviro.vsk2.data.local.constants.settings_fragment

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SettingsItemModel(
    val heading: String,
    @StringRes val headingRes: Int = -1,
    @DrawableRes val icon: Int,
    val actionId: String,
    var supportingText: String? = null,
    var isBlank: Boolean = false,
) : Parcelable {

    companion object
}
