/*
 * Holds a primary and a secondary text view; the constructor stores both and passes 0 observable
 * fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TwoTextBinding extends ViewDataBinding {
  public static final int twoTextDefaultIndex;

  public final MaterialTextView primaryTextView;

  public final MaterialTextView secondaryTextView;

  static {
    // Assigned once here; being static final, it reads 0 everywhere.
    twoTextDefaultIndex = 0;
  }

  public TwoTextBinding(final Object _bindingComponent, final View _root,
      final MaterialTextView primaryTextView,
      final MaterialTextView secondaryTextView) {
    super(_bindingComponent, _root, 0);
    this.primaryTextView = primaryTextView;
    this.secondaryTextView = secondaryTextView;
  }
}
