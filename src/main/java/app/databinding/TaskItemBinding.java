/*
 * Binds a task row. mapBindings fills six slots: the root layout at 0, then the indicator, tail,
 * title, date and mark-as-complete chip at 1 to 5. The constructor casts each of these into
 * locals, because the base class takes no view fields. The binding then tags the root with itself
 * and keeps only a dirty flag that x0 raises, s0 clears and v0 reads.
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

public final class TaskItemBinding extends PlainBinding {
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

  public TaskItemBinding(View root, DataBindingComponent bindingComponentParam) {
    // Six slots: the root at 0 plus the five ids of viewIdIndexMap.
    this(root, bindingComponentParam, ViewDataBinding.mapBindings(bindingComponentParam, root, 6, null, viewIdIndexMap));
  }

  private TaskItemBinding(View root, DataBindingComponent bindingComponentParam, Object[] bindings) {
    // PlainBinding receives only the component and the root, so the views cast below are kept in
    // no field of this class.
    super(bindingComponentParam, root);
    final MaterialTextView dateView = (MaterialTextView) bindings[4];
    final ShapeableImageView indicatorView = (ShapeableImageView) bindings[1];
    final Chip markAsCompleteButton = (Chip) bindings[5];
    final View tailView = (View) bindings[2];
    final MaterialTextView titleView = (MaterialTextView) bindings[3];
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

  @Override
  public final void x0() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    A0();
  }
}
