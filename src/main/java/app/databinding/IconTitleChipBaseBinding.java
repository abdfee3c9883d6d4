/*
 * Keeps the title, icon, chip, separator and date views of a row as public final fields, which a
 * subclass supplies once after finding them. separatorView is typed as a plain View, so any view
 * class can fill that slot.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class IconTitleChipBaseBinding extends BindingBase {
  public final MaterialTextView titleView;

  public final ShapeableImageView iconView;

  public final Chip chipView;

  public final View separatorView;

  public final MaterialTextView dateView;

  public IconTitleChipBaseBinding(Object _bindingComponent, View _root,
      MaterialTextView titleView, ShapeableImageView iconView, Chip chipView,
      View separatorView, MaterialTextView dateView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.iconView = iconView;
    this.chipView = chipView;
    this.separatorView = separatorView;
    this.dateView = dateView;
  }
}
