/*
 * Binds a detail row. The public constructor walks the inflated row once with mapBindings, which
 * uses viewIdIndexMap to put each view with an id at a fixed array slot, then passes the typed
 * views to the base class. After that the binding only tracks a dirty flag: x0 sets it to 1 and
 * calls A0, s0 clears it, and v0 reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

public final class DetailRowBinding extends DetailRowBaseBinding {
  // View ids mapped to their index in the bindings array
  public static final SparseIntArray viewIdIndexMap;

  static {
    viewIdIndexMap = new SparseIntArray();
    viewIdIndexMap.put(tech.jalviro.vsk2.R.id.headingView, 1);
    viewIdIndexMap.put(tech.jalviro.vsk2.R.id.mainDiv, 2);
    viewIdIndexMap.put(tech.jalviro.vsk2.R.id.valueView, 3);
    viewIdIndexMap.put(tech.jalviro.vsk2.R.id.hrView, 4);
  }

  /**
   * Starts at -1, so every bit is set and v0 already reports pending work before the constructor's
   * x0 call.
   */
  public long dirtyFlags = -1L;

  public DetailRowBinding(View root, DataBindingComponent bindingComponentParam) {
    // Array size 5 covers the root at slot 0 plus the four ids in viewIdIndexMap at slots 1 to 4.
    this(root, bindingComponentParam, ViewDataBinding.mapBindings(bindingComponentParam, root, 5, null, viewIdIndexMap));
  }

  private DetailRowBinding(View root, DataBindingComponent bindingComponentParam, Object[] bindings) {
    super(bindingComponentParam, root, (MaterialTextView) bindings[1], (MaterialDivider) bindings[4], (MaterialTextView) bindings[3]);
    final View mainDiv = (View) bindings[2];
    ((LinearLayoutCompat) bindings[0]).setTag(null);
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
