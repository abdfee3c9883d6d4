package watcher

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import com.gartatia.morse.element.CustomOTPField

/**
 * Moves the focus of an OTP field: to the next box once box [index] is filled, back to the previous one once it is
 * emptied. The boxes sit in the field's first child, the holder it inflates.
 */
class OtpFocusWatcher(private val index: Int, private val field: CustomOTPField) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val boxes = field.getChildAt(0) as ViewGroup
        if (!s.isNullOrEmpty()) {
            if (index + 1 < field.getTotalChild()) boxes.getChildAt(index + 1).requestFocus()
        } else if (index > 0) {
            boxes.getChildAt(index - 1).requestFocus()
        }
    }
}
