/*
 * Keeps the heading text and icon image of an icon heading layout as public final fields, set once
 * by a subclass constructor. The zero passed to the base means no observable locals are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class IconHeadingBaseBinding extends BindingBase {
  public final MaterialTextView headingView;

  public final ShapeableImageView iconView;

  public IconHeadingBaseBinding(Object _bindingComponent, View _root,
      MaterialTextView headingView, ShapeableImageView iconView) {
    super(_bindingComponent, _root, 0);
    this.headingView = headingView;
    this.iconView = iconView;
  }
}
