/*
 * Holds the two views of a day cell as final fields. The subclass constructor sets each field
 * once.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class DayItemBinding extends ViewDataBinding {
  public final MaterialTextView dayNumberView;
  public final View indicatorView;
  public DayItemBinding(Object dataBindingComponent, View root,
      MaterialTextView dayNumberView,
      View indicatorView
      ) {
    // Zero is the local field count, so this binding observes no fields.
    super(dataBindingComponent, root, 0);
    this.dayNumberView = dayNumberView;
    this.indicatorView = indicatorView;
  }
}
