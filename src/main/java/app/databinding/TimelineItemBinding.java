/*
 * Binds a timeline row with the same five ids as the task row. mapBindings fills six slots from
 * the root and viewIdIndexMap, and all five views with ids are passed to the icon, title and chip
 * base class as fields. Construction tags the root with this binding and calls x0. The dirty flag
 * then stays non-zero until s0 resets it, which v0 checks under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class TimelineItemBinding extends IconTitleChipBaseBinding {
  // View ids mapped to their index in the bindings array
  public static final SparseIntArray viewIdIndexMap;

  static {
    viewIdIndexMap = new SparseIntArray();
    viewIdIndexMap.put(tech.jalviro.vsk2.R.id.indicatorView, 1);
    viewIdIndexMap.put(tech.jalviro.vsk2.R.id.tailView, 2);
    viewIdIndexMap.put(tech.jalviro.vsk2.R.id.titleView, 3);
    viewIdIndexMap.put(tech.jalviro.vsk2.R.id.dateView, 4);
    viewIdIndexMap.put(tech.jalviro.vsk2.R.id.markAsCompleteBtn, 5);
  }

  public long dirtyFlags = -1L;

  public TimelineItemBinding(View root, DataBindingComponent bindingComponentParam) {
    // Six slots: the root at 0 and the five ids at 1 to 5.
    this(root, bindingComponentParam, ViewDataBinding.mapBindings(bindingComponentParam, root, 6, null, viewIdIndexMap));
  }

  private TimelineItemBinding(View root, DataBindingComponent bindingComponentParam, Object[] bindings) {
    // Title 3, icon 1, chip 5, separator 2 and date 4; the separator slot takes the tail view,
    // typed as a plain View.
    super(bindingComponentParam, root, (MaterialTextView) bindings[3], (ShapeableImageView) bindings[1], (Chip) bindings[5], (View) bindings[2], (MaterialTextView) bindings[4]);
    ((ConstraintLayout) bindings[0]).setTag(null);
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

  /**
   * Writes 1 under the lock before calling A0, so the flag is already set when A0 runs.
   */
  @Override
  public final void x0() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    A0();
  }
}
