/*
 * Holds an upload form's hint text, icon and preview image.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class UploadFormBinding extends ViewDataBinding {
  public final MaterialTextView uploadHint;
  public final ShapeableImageView uploadIcon;
  public final ShapeableImageView uploadPreview;
  /**
   * Parameters come in the order icon, preview, hint, then component, which differs from the field
   * order. The subclass must pass its arguments in this parameter order.
   */
  public UploadFormBinding(View root,
      ShapeableImageView uploadIcon,
      ShapeableImageView uploadPreview,
      MaterialTextView uploadHint,
      Object dataBindingComponent) {
    super(dataBindingComponent, root, 0);
    this.uploadHint = uploadHint;
    this.uploadIcon = uploadIcon;
    this.uploadPreview = uploadPreview;
  }
}
