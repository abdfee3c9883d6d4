/*
 * Maps a profile header layout with a ConstraintLayout root into AvatarCardBaseBinding.
 * mapBindings fills six slots, slot 0 the root and slots 1 to 5 the ids listed in sViewsWithIds,
 * and the constructor passes five of them up in a fixed order. There are no variables, so
 * rebinding only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tech.jalviro.vsk2.R;

public final class ProfileHeaderBindingImpl extends AvatarCardBaseBinding {
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.avatar, 1);
		sViewsWithIds.put(R.id.nameView, 2);
		sViewsWithIds.put(R.id.userNameView, 3);
		sViewsWithIds.put(R.id.phoneView, 4);
		sViewsWithIds.put(R.id.callBtn, 5);
	}
	public long mDirtyFlags = -1L;
	public ProfileHeaderBindingImpl(View root, DataBindingComponent bindingComponent) {
		this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6
			, null, sViewsWithIds));
	}
	private ProfileHeaderBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
		// Argument order is slots 1, 5, 2, 4, 3, so the callBtn view in slot 5 goes second and
		// must be a ShapeableImageView or a subclass of it, or the cast throws.
		super(bindingComponent, root, (ShapeableImageView) bindings[1], (ShapeableImageView) bindings[5],
			(MaterialTextView) bindings[2], (MaterialTextView) bindings[4], (MaterialTextView) bindings[3]);
		((ConstraintLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// Nonzero from construction until executeBindings runs.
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
