/*
 * Draws square letter avatars. A shared, lazily filled list of solid-colour drawables supplies the
 * background, chosen by index. The first character of the given text is drawn over it in bold
 * white. Each call renders a new 200-pixel bitmap, so only the colour drawables are reused.
 */
package app.ui.avatar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import androidx.core.graphics.drawable.toBitmap

object AvatarDrawableFactory {
    val BACKGROUND_COLORS = arrayOf(
        "#76A599",
        "#7D9A96",
        "#6F8888",
        "#82A1AB",
        "#8094A1",
        "#74838C",
        "#B6A688",
        "#9E9481",
        "#8D8F9F",
        "#A68C93",
        "#968388",
        "#7E808B"
    )
    var cachedDrawables: ArrayList<Drawable>? = null

    fun createAvatar(index: Int, context: Context, what: String?): BitmapDrawable {
        // Built on the first call, or again if the shared list has been emptied, with one drawable
        // for each of the twelve colours.
        if (cachedDrawables == null || cachedDrawables!!.size == 0) {
            cachedDrawables = ArrayList(12)
            for (i in 0 until 12) {
                cachedDrawables!!.add(ColorDrawable(Color.parseColor(BACKGROUND_COLORS[i])))
            }
        }

        // The index wraps over the twelve colours, so index 13 picks the second colour.
        val bitmap = cachedDrawables!![index % 12].toBitmap(200, 200)
        val size = 200f
        val paint = Paint().apply {
            color = Color.WHITE
            textSize = 0.4f * size
            textAlign = Paint.Align.CENTER
            typeface = Typeface.DEFAULT_BOLD
        }
        // Half the text height minus the descent, added to the centre, puts the baseline where the
        // glyphs sit vertically centred.
        val vOffset = (paint.descent() - paint.ascent()) / 2 - paint.descent()
        val text = what?.first().toString()
        Canvas(bitmap).drawText(text, size / 2.0f, vOffset + size / 2.0f, paint)

        return BitmapDrawable(context.resources, bitmap)
    }


}
