/*
 * Abstract binding holding a primary and a secondary MaterialButton as public final fields;
 * subclasses pass the primary button first, and the superclass receives 0 as its third argument.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class TwoButtonBinding extends BindingBase {
   public static final int defaultFlag = 0;
   public final MaterialButton primaryButton;
   public final MaterialButton secondaryButton;

   public TwoButtonBinding(Object bindingComponent, View root, MaterialButton primaryButton, MaterialButton secondaryButton) {
      super(bindingComponent, root, 0);
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
   }
}
