/*
 * Builds a row of single-character input boxes from XML attributes and joins what is typed into
 * them into one code string. The constructor first sets default values. It then reads the custom
 * attributes over those defaults, and finally clears the inflated container and fills it with one
 * AppCompatEditText per position. Each box gets two text watchers, which are given the box's index
 * and this view. getOTP reads the boxes back in child order, and getTotalChild reports how many
 * boxes there are. A callback can be stored in listener directly or through setListener.
 */
package com.gartatia.morse.element

import android.content.Context
import android.content.res.ColorStateList
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import tech.jalviro.vsk2.R
import util.ViewUtils
import view.ViewGroupIterator
import watcher.OtpFocusWatcher
import watcher.OtpInputWatcher

class CustomOTPField(context: Context, attr: AttributeSet?) : LinearLayoutCompat(context, attr) {
    /**
     * Container that ends up holding only the generated boxes; any views inflated into it are
     * removed before the boxes are added.
     */
    private val binding: LinearLayoutCompat

    @Suppress("JoinDeclarationAndAssignment")
    private var otpLength: Int
    private var boxWidth: Int
    private var textSize: Float
    private var textColor: Int
    private var hintColor: Int
    private var background: Int
    private var tintColor: Int
    /**
     * Boxes at this index or later get the tint; the default of -1 means no box is tinted.
     */
    private var tintStartIndex: Int
    private var passwordMode: Int

    @JvmField
    var listener: ((String) -> Unit)? = null

    init {
        // The layout is inflated without attaching it, so it is added as a child explicitly on the
        // next line.
        val view = LayoutInflater.from(context).inflate(R.layout.custom_otp_field, this, false)
        addView(view)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The cast requires the root of custom_otp_field to be a LinearLayoutCompat; any other
        // root type throws ClassCastException.
        val fieldHolder = view as LinearLayoutCompat
        binding = fieldHolder

        otpLength = 5
        boxWidth = 50
        textSize = 20f
        textColor = 0xff000000.toInt()
        hintColor = 0xff888888.toInt()
        background = R.drawable.rounded_corner_bg
        tintColor = 0xffff0000.toInt()
        tintStartIndex = -1
        passwordMode = 0

        // Each when branch below matches an attribute index and overwrites only the field it
        // reads, so an attribute left unset keeps the default assigned above.
        val typed = context.obtainStyledAttributes(attr, ViewUtils.customOtpFieldStyleable)

        try {
            val totalAttr = typed.indexCount
            if (totalAttr > 0) {
                for (x in 0 until totalAttr) {
                    val getIndex = typed.getIndex(x)
                    when (getIndex) {
                        1 -> {
                            otpLength = typed.getInt(getIndex, otpLength)
                        }

                        5 -> {
                            // The pixel size is divided by densityDpi/160 to get dp, which is the
                            // unit boxWidth is later expanded from; for example, 150 px at 480 dpi
                            // gives 150 / 3 = 50.
                            boxWidth = ViewUtils.roundPixels(
                                typed.getDimensionPixelSize(getIndex, 0) / (context.resources.displayMetrics.densityDpi.toFloat() / 160)
                            )
                        }

                        7 -> {
                            // The same density division applies here, so 60 px at 480 dpi gives
                            // 20, which is later passed to the textSize property.
                            textSize = typed.getDimension(getIndex, 0f) / (context.resources.displayMetrics.densityDpi.toFloat() / 160)
                        }

                        6 -> {
                            textColor = typed.getColor(getIndex, textColor)
                        }

                        2 -> {
                            typed.getString(getIndex)
                        }

                        3 -> {
                            hintColor = typed.getColor(getIndex, hintColor)
                        }

                        0 -> {
                            background = typed.getResourceId(getIndex, background)
                        }

                        4 -> {
                            passwordMode = typed.getInt(getIndex, 0)
                        }

                        10 -> {
                            tintColor = typed.getColor(getIndex, tintColor)
                        }

                        11 -> {
                            tintStartIndex = typed.getInt(getIndex, tintStartIndex)
                        }
                    }
                }
            }
        } finally {
            // Recycling in finally releases the TypedArray even if one of the getters throws.
            typed.recycle()
        }

        binding.apply {
            this.removeAllViews()

            if (otpLength > 0) {
                for (x in 0 until otpLength) {
                    val oneLineInput = AppCompatEditText(context, null)
                    val layoutParams = LinearLayoutCompat.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
                    )

                    // These margins are raw pixels, so they are not scaled by screen density.
                    layoutParams.setMargins(5, 0, 5, 0)
                    layoutParams.gravity = Gravity.CENTER
                    oneLineInput.layoutParams = layoutParams

                    // This converts boxWidth back from dp to pixels; 50 at a density of 3 gives
                    // 150 px.
                    oneLineInput.setWidth(
                        ViewUtils.roundPixels(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, boxWidth.toFloat(), context.resources.displayMetrics
                            )
                        )
                    )

                    oneLineInput.textSize = textSize
                    oneLineInput.setTextColor(textColor)
                    oneLineInput.inputType = InputType.TYPE_CLASS_TEXT
                    // The length filter limits each box to a single character.
                    oneLineInput.filters = arrayOf(InputFilter.LengthFilter(1))
                    // Only the final box requests the GO action, and all the others request NEXT;
                    // with otpLength 5, the box at x = 4 gets GO.
                    oneLineInput.imeOptions = when (otpLength == x + 1) {
                        true -> EditorInfo.IME_ACTION_GO
                        false -> EditorInfo.IME_ACTION_NEXT
                    }

                    oneLineInput.background = ViewUtils.loadDrawable(context, this@CustomOTPField.background)

                    // With tintStartIndex 3 and otpLength 5, only the boxes at 3 and 4 are tinted.
                    if (tintStartIndex != -1 && x >= tintStartIndex) {
                        oneLineInput.backgroundTintList = ColorStateList.valueOf(tintColor)
                    }


                    oneLineInput.gravity = Gravity.CENTER
                    // A mode of 0 gives a numeric keypad, and any other value gives plain
                    // text.
                    oneLineInput.inputType = when (passwordMode) {
                        0 -> InputType.TYPE_CLASS_NUMBER
                        else -> InputType.TYPE_CLASS_TEXT
                    }
                    oneLineInput.setHintTextColor(hintColor)

                    oneLineInput.addTextChangedListener(OtpFocusWatcher(x, this@CustomOTPField))
                    oneLineInput.addTextChangedListener(OtpInputWatcher(x, this@CustomOTPField))
                    this.addView(oneLineInput, layoutParams)
                }
            }

            // set focus on first input
            (getChildAt(0) as AppCompatEditText).requestFocus()

        }
    }

    /**
     * Joins the text of every child in order; boxes that are still empty add nothing, so the
     * result can be shorter than otpLength.
     */
    fun getOTP(): String {
        val stringBuilder = StringBuilder()
        val children = ViewGroupIterator(binding)
        while (children.hasNext()) {
            stringBuilder.append((children.next() as AppCompatEditText).text)
        }
        return stringBuilder.toString()
    }

    /**
     * This equals the number of generated boxes, because the constructor leaves only those boxes
     * in binding.
     */
    fun getTotalChild(): Int = binding.childCount

    /**
     * This writes the same field as the public listener property, so whichever of the two is
     * assigned last wins.
     */
    fun setListener(listener: (String) -> Unit) {
        this.listener = listener
    }
}
