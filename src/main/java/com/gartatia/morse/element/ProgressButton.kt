package com.gartatia.morse.element

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator

/**
 * A button that can turn into a spinner while its action runs. The label comes from android:text;
 * clicks go to the button, so none arrive while loading.
 */
class ProgressButton(context: Context, attr: AttributeSet?) : FrameLayout(context, attr) {
    private val button = MaterialButton(context)
    private val progress = CircularProgressIndicator(context)

    init {
        val typed = context.obtainStyledAttributes(attr, intArrayOf(android.R.attr.text))
        try {
            button.text = typed.getText(0)
        } finally {
            typed.recycle()
        }
        addView(button, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        progress.isIndeterminate = true
        progress.visibility = GONE
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /** Shows the spinner in place of the button while [loading], the button otherwise. */
    fun setLoading(loading: Boolean) {
        button.visibility = if (loading) INVISIBLE else VISIBLE
        progress.visibility = if (loading) VISIBLE else GONE
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        button.setOnClickListener(listener)
    }
}
