/*
 * Wires MapPinBinding to an inflated tree through a three-slot array: slot 0 is the
 * LinearLayoutCompat root, slot 1 the mapPinView id and slot 2 the submitBtn id. Construction
 * stores the binding on the root under R.id.dataBinding and marks it dirty. With no variables, a
 * rebind only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import tech.jalviro.vsk2.R;
import tech.jalviro.vsk2.component.map_pin_view.MapPinView;

public final class MapPinBindingImpl extends MapPinBinding {
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.mapPinView, 1);
		sViewsWithIds.put(R.id.submitBtn, 2);
	}
	/**
	 * Starts with every bit set, so the binding reads as pending before the constructor's
	 * invalidateAll narrows the value to 1.
	 */
	public long mDirtyFlags = -1L;
	public MapPinBindingImpl(View root, DataBindingComponent bindingComponent) {
		this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3
			, null, sViewsWithIds));
	}
	private MapPinBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
		super(bindingComponent, root, (MapPinView) bindings[1], (MaterialButton) bindings[2]);
		((LinearLayoutCompat) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}
	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		// Runs after the lock is released, so scheduling the rebind does not hold this binding's
		// monitor.
		requestRebind();
	}
	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return false;
	}
	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
