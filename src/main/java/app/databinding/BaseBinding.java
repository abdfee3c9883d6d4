/*
 * Abstract binding with no view fields; it only passes the component and root to the superclass,
 * with 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends BindingBase {
   public BaseBinding(Object bindingComponent, View root) {
      super(bindingComponent, root, 0);
   }
}
