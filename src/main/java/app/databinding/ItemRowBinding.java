/*
 * Holds the title text view of a list row. Unlike most bindings here, the constructor takes the
 * root view first and the component last.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemRowBinding extends ViewDataBinding {
  public final MaterialTextView titleView;
  public ItemRowBinding(View root,
      MaterialTextView titleView,
      Object dataBindingComponent) {
    super(dataBindingComponent, root, 0);
    this.titleView = titleView;
  }
}
