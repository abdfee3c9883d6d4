/*
 * Binds the download item layout. mapBindings finds the views, which are cast and passed to the
 * base class, and the binding then attaches itself to the root view. A dirty flag records whether
 * a rebind is pending. Construction marks everything dirty through x0; s0 clears the flag and v0
 * reads it, both under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class DownloadItemBinding extends DownloadItemBaseBinding {
  // View ids mapped to their index in the bindings array
  public static final SparseIntArray viewIdIndexMap;

  static {
    viewIdIndexMap = new SparseIntArray();
    viewIdIndexMap.put(tech.jalviro.vsk2.R.id.thumbnailView, 1);
    viewIdIndexMap.put(tech.jalviro.vsk2.R.id.titleView, 2);
    viewIdIndexMap.put(tech.jalviro.vsk2.R.id.descriptionView, 3);
    viewIdIndexMap.put(tech.jalviro.vsk2.R.id.downloadBtn, 4);
  }

  /**
   * Initial -1 is non-zero, so v0 would report pending work even if x0 had not run yet.
   */
  public long dirtyFlags = -1L;

  public DownloadItemBinding(View root, DataBindingComponent bindingComponentParam) {
    this(root, bindingComponentParam, ViewDataBinding.mapBindings(bindingComponentParam, root, 5, null, viewIdIndexMap));
  }

  private DownloadItemBinding(View root, DataBindingComponent bindingComponentParam, Object[] bindings) {
    // Arguments follow the base constructor's order, not the slot order: title comes from slot 2,
    // the button from 4, the thumbnail from 1 and the description from 3.
    super(bindingComponentParam, root, (MaterialTextView) bindings[2], (MaterialButton) bindings[4], (ShapeableImageView) bindings[1], (MaterialTextView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Storing the binding under the dataBinding tag lets DataBindingUtil.getBinding find it from
    // the root view later.
    root.setTag(tech.jalviro.vsk2.R.id.dataBinding, this);
    x0();
  }

  @Override
  public final void s0() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean v0() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void x0() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    A0();
  }
}
