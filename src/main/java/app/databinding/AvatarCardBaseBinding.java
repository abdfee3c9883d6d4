/*
 * Holds references to an avatar card's two images and three text views as public final fields. A
 * subclass finds them in the inflated layout and passes them in once; beyond that, the class adds
 * no behaviour.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AvatarCardBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final ShapeableImageView avatarView;

  public final ShapeableImageView bannerView;

  public final MaterialTextView nameView;

  public final MaterialTextView emailView;

  public final MaterialTextView roleView;

  public AvatarCardBaseBinding(Object _bindingComponent, View _root,
      ShapeableImageView avatarView, ShapeableImageView bannerView, MaterialTextView nameView,
      MaterialTextView emailView, MaterialTextView roleView) {
    // Zero tells ViewDataBinding that this layout tracks no observable local fields.
    super(_bindingComponent, _root, 0);
    this.avatarView = avatarView;
    this.bannerView = bannerView;
    this.nameView = nameView;
    this.emailView = emailView;
    this.roleView = roleView;
  }
}
