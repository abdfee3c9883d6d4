/*
 * Binds the icon heading card layout. mapBindings fills a three-slot array from the root and the
 * two ids in viewIdIndexMap, the typed views go to the base class, and the card's root tag is
 * cleared. After that the binding has only one dirty flag: x0 sets it, s0 clears it and v0 reads
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class IconHeadingBinding extends IconHeadingBaseBinding {
  // View ids mapped to their index in the bindings array
  public static final SparseIntArray viewIdIndexMap;

  static {
    viewIdIndexMap = new SparseIntArray();
    viewIdIndexMap.put(tech.jalviro.vsk2.R.id.iconView, 1);
    viewIdIndexMap.put(tech.jalviro.vsk2.R.id.headingView, 2);
  }

  public long dirtyFlags = -1L;

  public IconHeadingBinding(View root, DataBindingComponent bindingComponentParam) {
    // Three slots: 0 for the root card, 1 for iconView, 2 for headingView.
    this(root, bindingComponentParam, ViewDataBinding.mapBindings(bindingComponentParam, root, 3, null, viewIdIndexMap));
  }

  private IconHeadingBinding(View root, DataBindingComponent bindingComponentParam, Object[] bindings) {
    // The heading comes from slot 2 and the icon from slot 1, matching viewIdIndexMap.
    super(bindingComponentParam, root, (MaterialTextView) bindings[2], (ShapeableImageView) bindings[1]);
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
