/*
 * Fills ListPageBinding from a ten-slot view array built by mapBindings, where slot 0 is the
 * SwipeRefreshLayout root and slots 1 to 9 come from sViewsWithIds. Four more views are cast into
 * constructor locals and then dropped, so only the six base fields keep references. Dirty tracking
 * is a single long: invalidateAll sets it to 2, executeBindings clears it, and any nonzero value
 * counts as pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import tech.jalviro.vsk2.R;

public final class ListPageBindingImpl extends ListPageBinding {
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.contentHolder, 1);
		sViewsWithIds.put(R.id.headerView, 2);
		sViewsWithIds.put(R.id.heading, 3);
		sViewsWithIds.put(R.id.searchIcon, 4);
		sViewsWithIds.put(R.id.progressbar, 5);
		sViewsWithIds.put(R.id.itemHolder, 6);
		sViewsWithIds.put(R.id.errorViewHolder, 7);
		sViewsWithIds.put(R.id.imageView, 8);
		sViewsWithIds.put(R.id.textView, 9);
	}
	public long mDirtyFlags = -1L;
	public ListPageBindingImpl(View root, DataBindingComponent bindingComponent) {
		this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10
			, null, sViewsWithIds));
	}
	private ListPageBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
		// The refresh layout is slot 0, the root itself. listContentHolder takes slot 7
		// (errorViewHolder) and listEmptyTextView takes slot 9 (textView).
		super(bindingComponent, root, (LinearLayoutCompat) bindings[7], (MaterialTextView) bindings[3],
			(RecyclerView) bindings[6], (ShapeableImageView) bindings[4], (SwipeRefreshLayout) bindings[0],
			(MaterialTextView) bindings[9]);
		// These casts still check each view's class, so changing those views' types in the layout
		// throws ClassCastException even though the locals are not kept.
		final LinearLayoutCompat contentHolder = (LinearLayoutCompat) bindings[1];
		final MaterialCardView headerView = (MaterialCardView) bindings[2];
		final ShapeableImageView imageView = (ShapeableImageView) bindings[8];
		final CircularProgressIndicator progressbar = (CircularProgressIndicator) bindings[5];
		listRefreshLayout.setTag(null);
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
			// Uses 2 where the other bindings here use 1; only zero versus nonzero matters to
			// hasPendingBindings.
			mDirtyFlags = 2L;
		}
		requestRebind();
	}
	@Override
	public final void bindData() {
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
