/*
 * Abstract binding holding a heading text view and a detail text view as public final fields;
 * subclasses pass the heading first and then the detail, and the superclass receives 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextPairBinding extends BindingBase {
   public static final int defaultFlag = 0;
   public final MaterialTextView detailView;
   public final MaterialTextView headingView;

   public TextPairBinding(Object bindingComponent, View root, MaterialTextView headingView, MaterialTextView detailView) {
      super(bindingComponent, root, 0);
      this.headingView = headingView;
      this.detailView = detailView;
   }
}
