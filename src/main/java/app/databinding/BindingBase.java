package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

/**
 * Base of the bindings that use ViewDataBinding's members under their short names: s0 is
 * executeBindings, v0 hasPendingBindings, x0 invalidateAll, A0 requestRebind, t0 runs this
 * binding's pending bindings for its host (executeBindingsOn) and z0 is mapBindings. The layouts
 * declare no variables, so setVariable and onFieldChange handle nothing.
 */
public abstract class BindingBase extends ViewDataBinding {
  protected BindingBase(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void s0();

  public abstract boolean v0();

  public abstract void x0();

  @Override
  protected final void executeBindings() {
    s0();
  }

  @Override
  public final boolean hasPendingBindings() {
    return v0();
  }

  @Override
  public final void invalidateAll() {
    x0();
  }

  protected final void A0() {
    requestRebind();
  }

  public final void t0() {
    executeBindingsOn(this);
  }

  protected static Object[] z0(b_2 bindingComponent, View root, int numBindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds) {
    return mapBindings((DataBindingComponent) bindingComponent, root, numBindings, includes,
        viewsWithIds);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
