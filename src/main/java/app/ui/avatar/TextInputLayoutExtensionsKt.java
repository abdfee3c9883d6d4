package app.ui.avatar;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import lc.i_2;

public final class TextInputLayoutExtensionsKt {

    public static final void attachErrorClearer(TextInputLayout $this$attachErrorClearer) {
        i_2.f("<this>", $this$attachErrorClearer);
        TextView et = $this$attachErrorClearer.getEditText();
        // A layout without an edit text gets no watcher. Each call adds another watcher.
        if (et != null) {
            et.addTextChangedListener(new ErrorClearingWatcher($this$attachErrorClearer));
        }
    }
}
