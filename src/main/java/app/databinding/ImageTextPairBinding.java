/*
 * Abstract binding exposing a heading, an icon and a subheading as public final fields; subclasses
 * pass the three views in heading, icon, subheading order, and the superclass gets 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ImageTextPairBinding extends BindingBase {
   public final MaterialTextView headingView;
   public final ShapeableImageView iconView;
   public final MaterialTextView subHeadingView;

   public ImageTextPairBinding(Object bindingComponent, View root, MaterialTextView headingView, ShapeableImageView iconView, MaterialTextView subHeadingView) {
      super(bindingComponent, root, 0);
      this.headingView = headingView;
      this.iconView = iconView;
      this.subHeadingView = subHeadingView;
   }
}
