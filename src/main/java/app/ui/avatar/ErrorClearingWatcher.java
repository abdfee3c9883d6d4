/*
 * Clears the error shown on a TextInputLayout as soon as its text is about to change, so a
 * validation message disappears when the user starts editing.
 */
package app.ui.avatar;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

public final class ErrorClearingWatcher implements TextWatcher {
  public final TextInputLayout layout;
  @Override
  public final void afterTextChanged(Editable s) {
  }
  @Override
  public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    this.layout.setError(null);
  }
  @Override
  public final void onTextChanged(CharSequence text, int start, int before, int count) {
  }
  public ErrorClearingWatcher(TextInputLayout layout) {
    super();
    this.layout = layout;
  }
}
