/*
 * Immutable, parcelable action card description: heading, icon, action ID, and a card style
 * defaulting to a rectangular card.
 */
package tech.jalviro.vsk2.data.local.model.action

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ui.card.CardStyle

@Keep
@Parcelize
data class ActionModel(
    val heading: String,
    val headingRes: Int,
    val icon: Int,
    val actionId: String,
    val type: CardStyle = CardStyle.RECT_CARD
) : Parcelable
