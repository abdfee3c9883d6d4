/*
 * Turns exceptions into text for the user, builds dialogs and snackbars, starts screens, scales
 * and saves photos, and opens the dialer. getErrorMessage and createAlertDialog do the real work.
 * The aliases and extension functions only forward to them, so a change in either one reaches
 * every caller. The object keeps no state. Each helper works only on the arguments it is given.
 */
package app.core

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * The app's shared helpers: user text for an error, dialogs, snackbars, opening a screen, photo
 * handling and dialing a number.
 */
object ErrorMessages {

    /** The text shown for a failed call or load. */
    @JvmStatic
    fun getErrorMessage(error: Throwable?): String = when (error) {
        is UnknownHostException, is ConnectException -> "No internet connection ! Please check your connection and try again."
        is SocketTimeoutException -> "Request timed out ! Please try again."
        else -> error?.message ?: "Something went wrong !"
    }

    /**
     * This alias and the five after it return exactly what getErrorMessage returns. For example,
     * null matches no type branch and has no message, so it gives "Something went wrong !". The
     * same text comes back for an exception whose message is null.
     */
    @JvmStatic
    fun fromException(error: Throwable?) = getErrorMessage(error)

    @JvmStatic
    fun fromThrowable(error: Throwable?) = getErrorMessage(error)

    @JvmStatic
    fun fromError(error: Throwable?) = getErrorMessage(error)

    @JvmStatic
    fun getMessage(error: Throwable?) = getErrorMessage(error)

    @JvmStatic
    fun messageFor(error: Throwable?) = getErrorMessage(error)

    @JvmStatic
    fun messageOf(error: Throwable?) = getErrorMessage(error)

    /**
     * A dialog with a positive and a negative button. The handler gets which = 1 for the positive
     * button and 0 for the negative one.
     */
    @JvmStatic
    fun createAlertDialog(
        fragment: Fragment,
        title: String,
        message: String,
        actionPositive: String,
        actionNegative: String,
        cancelableFromOutside: Boolean,
        cancelableFromAbove: Boolean,
        clickHandler: (DialogInterface, Int) -> Any?
    ): AlertDialog = MaterialAlertDialogBuilder(fragment.requireContext())
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(actionPositive) { dialog, _ -> clickHandler(dialog, 1) }
        .setNegativeButton(actionNegative) { dialog, _ -> clickHandler(dialog, 0) }
        .create()
        .apply {
            // The order of these two calls matters. On an Android Dialog,
            // setCanceledOnTouchOutside(true) also turns cancelable back on. So outside = true
            // with above = false still lets the back button cancel the dialog.
            setCancelable(cancelableFromAbove)
            setCanceledOnTouchOutside(cancelableFromOutside)
        }

    /**
     * This alias, confirmDialog and showConfirmationDialog all return the dialog from
     * createAlertDialog, which only calls create(). The caller must still call show() to display
     * it.
     */
    @JvmStatic
    fun showDialog(
        fragment: Fragment, title: String, message: String, actionPositive: String, actionNegative: String,
        cancelableFromOutside: Boolean, cancelableFromAbove: Boolean, clickHandler: (DialogInterface, Int) -> Any?
    ) = createAlertDialog(fragment, title, message, actionPositive, actionNegative, cancelableFromOutside, cancelableFromAbove, clickHandler)

    @JvmStatic
    fun confirmDialog(
        fragment: Fragment, title: String, message: String, actionPositive: String, actionNegative: String,
        cancelableFromOutside: Boolean, cancelableFromAbove: Boolean, clickHandler: (DialogInterface, Int) -> Any?
    ) = createAlertDialog(fragment, title, message, actionPositive, actionNegative, cancelableFromOutside, cancelableFromAbove, clickHandler)

    @JvmStatic
    fun showConfirmationDialog(
        fragment: Fragment, title: String, message: String, actionPositive: String, actionNegative: String,
        cancelableFromOutside: Boolean, cancelableFromAbove: Boolean, clickHandler: (DialogInterface, Int) -> Any?
    ) = createAlertDialog(fragment, title, message, actionPositive, actionNegative, cancelableFromOutside, cancelableFromAbove, clickHandler)

    /** Shows a snackbar on the view and returns it, so the caller can dismiss it later. */
    @JvmStatic
    @JvmOverloads
    fun showSnackbar(view: View, message: String, snackbarDuration: Int = Snackbar.LENGTH_LONG): Snackbar =
        Snackbar.make(view, message, snackbarDuration).apply { show() }

    /**
     * createSnackbar and make also show the snackbar at once, because they forward to
     * showSnackbar. Unlike showSnackbar, they take no default duration.
     */
    @JvmStatic
    fun createSnackbar(view: View, message: String, snackbarDuration: Int) = showSnackbar(view, message, snackbarDuration)

    @JvmStatic
    fun make(view: View, message: String, snackbarDuration: Int) = showSnackbar(view, message, snackbarDuration)

    /**
     * When extras is null, the intent carries no extras at all.
     */
    @JvmStatic
    fun navigateTo(context: Context, activity: Class<*>, extras: Bundle?) {
        context.startActivity(Intent(context, activity).apply { extras?.let { putExtras(it) } })
    }

    /** Scales the bitmap down so that its longer side is at most 720 px; null if it cannot. */
    @JvmStatic
    fun compressBitmap(bitmap: Bitmap): Bitmap? = try {
        // The longer side sets the factor. For 1440×1080, scale = 720/1440 = 0.5, which gives
        // 720×540. For 1000×333, scale = 0.72, which gives 720×239 because toInt truncates. For
        // 600×400, scale = 1.2, so the same bitmap object comes back. A 0×0 bitmap divides by
        // zero, which gives Infinity, so it is returned unchanged.
        val scale = 720f / maxOf(bitmap.width, bitmap.height)
        if (scale >= 1f) bitmap
        else Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
    } catch (e: Exception) {
        // Only Exception subclasses are caught here. An Error such as OutOfMemoryError propagates
        // to the caller.
        e.printStackTrace()
        null
    }

    /**
     * This only scales, exactly as compressBitmap does.
     */
    @JvmStatic
    fun fixOrientation(bitmap: Bitmap) = compressBitmap(bitmap)

    /** Writes the bitmap to the file as a JPEG; the file, or null if writing failed. */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, file: File): File? = try {
        // The JPEG is written at quality 90, and use closes the stream even when writing throws. A
        // null result comes only from an IOException. The Boolean returned by compress is not
        // checked.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        file
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }

    @JvmStatic
    fun callPhone(fragment: Fragment, phone: String) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call. The
        // string is put into the tel: URI as given.
        fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }
}

/**
 * This extension and toErrorMessage let Kotlin callers write error.getErrorMessage(). The result
 * is the same text.
 */
fun Throwable.getErrorMessage() = ErrorMessages.getErrorMessage(this)

fun Throwable.toErrorMessage() = ErrorMessages.getErrorMessage(this)

/**
 * This extension forwards to callPhone, so it opens the dialer and does not call.
 */
fun Fragment.dialPhone(phone: String) = ErrorMessages.callPhone(this, phone)

/**
 * The extension fixes cancelableFromOutside = true and cancelableFromAbove = false. Because of the
 * call order inside createAlertDialog, both a tap outside and the back button cancel the dialog.
 */
fun Fragment.showConfirmDialog(
    title: String,
    message: String,
    positiveText: String,
    negativeText: String,
    clickHandler: (DialogInterface, Int) -> Any?
) = ErrorMessages.createAlertDialog(this, title, message, positiveText, negativeText, true, false, clickHandler)
