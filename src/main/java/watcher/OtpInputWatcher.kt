package watcher

import android.text.Editable
import android.text.TextWatcher
import com.gartatia.morse.element.CustomOTPField

/**
 * Gives the field's listener the whole code once every box holds its character. The box index is taken for symmetry
 * with OtpFocusWatcher; the code is read whole from the field.
 */
class OtpInputWatcher(@Suppress("UNUSED_PARAMETER") index: Int, private val field: CustomOTPField) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s.isNullOrEmpty()) return
        val otp = field.getOTP()
        if (otp.length == field.getTotalChild()) field.listener?.invoke(otp)
    }
}
