package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

public abstract class DetailRowBaseBinding extends ViewDataBinding {
  /**
   * Set in the static block rather than inline, so it is read at run time, not inlined.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final MaterialTextView headingView;

  public final MaterialDivider mainDivider;

  public final MaterialTextView valueView;

  public DetailRowBaseBinding(Object _bindingComponent, View _root,
      MaterialTextView headingView, MaterialDivider mainDivider, MaterialTextView valueView) {
    // Zero tracked local fields.
    super(_bindingComponent, _root, 0);
    this.headingView = headingView;
    this.mainDivider = mainDivider;
    this.valueView = valueView;
  }
}
