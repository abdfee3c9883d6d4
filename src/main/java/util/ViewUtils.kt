package util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import tech.jalviro.vsk2.R

/** View helpers of CustomOTPField: its styleable, pixel rounding and drawable loading. */
object ViewUtils {
    /** R.styleable.CustomOTPField; its index order is the one CustomOTPField's `when` reads. */
    @JvmField
    val customOtpFieldStyleable: IntArray = R.styleable.CustomOTPField

    @JvmStatic
    fun roundPixels(value: Float): Int = Math.round(value)

    @JvmStatic
    fun loadDrawable(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)
}
