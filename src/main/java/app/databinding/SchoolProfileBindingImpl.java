/*
 * Builds SchoolProfileBinding from a ten-slot array: slot 0 is the NestedScrollView root and slots
 * 1 to 9 follow sViewsWithIds. Seven slots feed the base fields, while the avatar and
 * principleNameView slots are only cast into locals. The binding has no variables, so its dirty
 * flag just moves between 1 after invalidateAll and 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.gartatia.premaderecyclerview.PremadeRecyclerView;

import tech.jalviro.vsk2.R;

public final class SchoolProfileBindingImpl extends SchoolProfileBinding {
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.progressbar, 1);
		sViewsWithIds.put(R.id.schoolDetailsView, 2);
		sViewsWithIds.put(R.id.schoolNameView, 3);
		sViewsWithIds.put(R.id.schoolAddressView, 4);
		sViewsWithIds.put(R.id.schoolDetailsHolder, 5);
		sViewsWithIds.put(R.id.avatarView, 6);
		sViewsWithIds.put(R.id.principleNameView, 7);
		sViewsWithIds.put(R.id.facilitiesDetailsView, 8);
		sViewsWithIds.put(R.id.facilitiesHolder, 9);
	}
	public long mDirtyFlags = -1L;
	public SchoolProfileBindingImpl(View root, DataBindingComponent bindingComponent) {
		this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10
			, null, sViewsWithIds));
	}
	private SchoolProfileBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
		// Base fields take slots by number: profileCard 8 (facilitiesDetailsView), recyclerView 9,
		// progressIndicator 1, titleView 4 (schoolAddressView), detailsHolder 5, facilitiesCard 2
		// (schoolDetailsView) and principalView 3 (schoolNameView).
		super(bindingComponent, root, (MaterialCardView) bindings[8], (PremadeRecyclerView) bindings[9],
			(LinearProgressIndicator) bindings[1], (MaterialTextView) bindings[4],
			(LinearLayoutCompat) bindings[5], (MaterialCardView) bindings[2], (MaterialTextView) bindings[3]);
		// Casting still checks the view classes at construction, even though neither local
		// outlives the constructor.
		final ShapeableImageView avatarView = (ShapeableImageView) bindings[6];
		final MaterialTextView principleNameView = (MaterialTextView) bindings[7];
		((NestedScrollView) bindings[0]).setTag(null);
		// Stored under R.id.dataBinding so a later lookup on this root returns this binding
		// instead of binding again.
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
		return false;
	}
	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
