/*
 * Keeps the title, description, thumbnail and download button of a download list item as public
 * final fields. A subclass constructor fills them in once, after it has looked them up in the
 * inflated view tree.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class DownloadItemBaseBinding extends BindingBase {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final MaterialTextView titleView;

  public final MaterialButton downloadButton;

  public final ShapeableImageView thumbnailView;

  public final MaterialTextView descriptionView;

  public DownloadItemBaseBinding(Object _bindingComponent, View _root,
      MaterialTextView titleView, MaterialButton downloadButton, ShapeableImageView thumbnailView,
      MaterialTextView descriptionView) {
    // The trailing 0 declares no observed local fields to the data binding base.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.downloadButton = downloadButton;
    this.thumbnailView = thumbnailView;
    this.descriptionView = descriptionView;
  }
}
