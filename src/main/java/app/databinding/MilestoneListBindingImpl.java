/*
 * Binds the milestone list layout, which contains an included error_view layout, to
 * RecyclerLoadingBaseBinding. The IncludedLayouts table tells mapBindings to bind the include into
 * slot 1, while slots 2 and 3 take the progress bar and the milestone holder by id. Every
 * lifecycle, dirty-check, execute and invalidate call is also forwarded to the included binding,
 * so the child stays in step with this parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.gartatia.premaderecyclerview.PremadeRecyclerView;

import tech.jalviro.vsk2.R;

public final class MilestoneListBindingImpl extends RecyclerLoadingBaseBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
	public static final SparseIntArray sViewsWithIds;
	static {
		String[] layouts = {"error_view"};
		// Index 0 is the view that holds the include, 1 is the slot its binding fills, and
		// R.layout.error_view is the layout expected there.
		sIncludes.setIncludes(0, layouts, new int[]{1}, new int[]{R.layout.error_view});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.progressbar, 2);
		sViewsWithIds.put(R.id.milestoneHolder, 3);
	}
	public long mDirtyFlags = -1L;
	public MilestoneListBindingImpl(View root, DataBindingComponent bindingComponent) {
		this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4
			, sIncludes, sViewsWithIds));
	}
	private MilestoneListBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
		super(bindingComponent, root, (ItemHeaderBinding2) bindings[1], (PremadeRecyclerView) bindings[3],
			(LinearProgressIndicator) bindings[2]);
		// mark the included error view as contained in this binding
		ViewDataBinding binding = this.includedBinding;
		if (binding != null) {
			setContainedBinding(binding);
		}
		((LinearLayoutCompat) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.includedBinding.setLifecycleOwner(lifecycleOwner);
	}
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Checked outside this binding's lock. The parent counts as pending if either it or the
		// included child has work.
		if (includedBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
		// Runs the child's pending bindings after clearing this one, so one executeBindings call
		// on the parent covers both.
		executeBindingsOn(includedBinding);
	}
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 2L;
		}
		includedBinding.invalidateAll();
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
