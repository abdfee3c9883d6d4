/*
 * Attaches an ErrorClearingWatcher to a TextInputLayout's edit text. A layout without an edit text
 * is left untouched, and each call adds another watcher.
 */
package app.ui.avatar;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class TextInputLayoutExtensionsKt {

    public static final void attachErrorClearer(TextInputLayout $this$attachErrorClearer) {
        Intrinsics.checkNotNullParameter($this$attachErrorClearer, "<this>");
        TextView et = $this$attachErrorClearer.getEditText();
        if (et != null) {
            et.addTextChangedListener(new ErrorClearingWatcher($this$attachErrorClearer));
        }
    }
}
