/*
 * Binds an icon and title card. mapBindings finds the root and three views with ids, but only the
 * title reaches the base class as a field, and the binding registers itself on the root. A dirty
 * flag starts with all bits set; x0 sets it to 1, s0 clears it and v0 tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class IconTitleItemBinding extends SimpleItemBaseBinding {
  // View ids mapped to their index in the bindings array
  public static final SparseIntArray viewIdIndexMap;

  static {
    viewIdIndexMap = new SparseIntArray();
    viewIdIndexMap.put(tech.jalviro.vsk2.R.id.iconView, 1);
    viewIdIndexMap.put(tech.jalviro.vsk2.R.id.titleView, 2);
    viewIdIndexMap.put(tech.jalviro.vsk2.R.id.rightIcon, 3);
  }

  public long dirtyFlags = -1L;

  public IconTitleItemBinding(View root, DataBindingComponent bindingComponentParam) {
    this(root, bindingComponentParam, ViewDataBinding.mapBindings(bindingComponentParam, root, 4, null, viewIdIndexMap));
  }

  private IconTitleItemBinding(View root, DataBindingComponent bindingComponentParam, Object[] bindings) {
    // SimpleItemBaseBinding takes the root first and the component last, unlike the other base
    // constructors here.
    super(root, (MaterialTextView) bindings[2], bindingComponentParam);
    // The two icon views are cast into locals only; each cast still throws ClassCastException if
    // the layout holds a different view type at that id.
    final ShapeableImageView iconView = (ShapeableImageView) bindings[1];
    final ShapeableImageView rightIcon = (ShapeableImageView) bindings[3];
    ((MaterialCardView) bindings[0]).setTag(null);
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
