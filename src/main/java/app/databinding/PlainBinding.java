/*
 * A binding base for a layout with no bound views; it tracks no local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding extends BindingBase {
  public PlainBinding(Object dataBindingComponent, View root
      ) {
    super(dataBindingComponent, root, 0);
  }
}
