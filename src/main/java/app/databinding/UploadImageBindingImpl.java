/*
 * Binds an upload-image layout to EmptyBaseBinding, which receives only the root and the
 * component, so the three id-mapped views are cast into constructor locals and not kept.
 * mapBindings fills four slots, with slot 0 the LinearLayoutCompat root. With no variables,
 * rebinding only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tech.jalviro.vsk2.R;

public final class UploadImageBindingImpl extends EmptyBaseBinding {
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.uploadIcon, 1);
		sViewsWithIds.put(R.id.uploadHint, 2);
		sViewsWithIds.put(R.id.uploadPreview, 3);
	}
	public long mDirtyFlags = -1L;
	public UploadImageBindingImpl(View root, DataBindingComponent bindingComponent) {
		this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4
			, null, sViewsWithIds));
	}
	private UploadImageBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
		// The argument order is root before component, the reverse of this class's own
		// constructors.
		super(root, bindingComponent);
		// Casting still checks that uploadHint, uploadIcon and uploadPreview have these view
		// classes.
		final MaterialTextView uploadHint = (MaterialTextView) bindings[2];
		final ShapeableImageView uploadIcon = (ShapeableImageView) bindings[1];
		final ShapeableImageView uploadPreview = (ShapeableImageView) bindings[3];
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
		// Scheduled outside the synchronized block, so the lock is held only while the flag is
		// written.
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
