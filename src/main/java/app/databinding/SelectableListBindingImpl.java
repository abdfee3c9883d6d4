/*
 * Connects SelectableListBinding to an inflated tree whose LinearLayoutCompat root sits in slot 0
 * and whose selectableListView id sits in slot 1 of the two-slot array that mapBindings fills.
 * With no variables, setVariable refuses every id and rebinding only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tech.jalviro.vsk2.R;
import tech.jalviro.vsk2.presentation.component.selectable_list.SelectableListView;

public final class SelectableListBindingImpl extends SelectableListBinding {
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.selectableListView, 1);
	}
	public long mDirtyFlags = -1L;
	public SelectableListBindingImpl(View root, DataBindingComponent bindingComponent) {
		// The size 2 must exceed the highest slot in sViewsWithIds, which is 1.
		this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2
			, null, sViewsWithIds));
	}
	private SelectableListBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
		super(bindingComponent, root, (SelectableListView) bindings[1]);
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
		requestRebind();
	}
	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Returning false reports that no variable with the given id exists here, whatever object
		// is passed.
		return false;
	}
	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
