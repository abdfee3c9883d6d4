/*
 * Binds a layout whose only mapped view is its linear root. mapBindings gets no id map and a
 * one-slot array, so slot 0 holds the root. Besides tagging the root with itself, the binding
 * keeps only a dirty flag that x0 raises, s0 clears and v0 reads.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LinearContainerBinding extends PlainBinding {
  public long dirtyFlags = -1L;

  public LinearContainerBinding(View root, DataBindingComponent bindingComponentParam) {
    this(root, bindingComponentParam, ViewDataBinding.mapBindings(bindingComponentParam, root, 1, null, null));
  }

  private LinearContainerBinding(View root, DataBindingComponent bindingComponentParam, Object[] bindings) {
    super(bindingComponentParam, root);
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
      // Any non-zero value, including the initial -1, counts as pending.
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
