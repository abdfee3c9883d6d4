/*
 * Maps a ConstraintLayout-rooted student card into StudentCardBinding through a six-slot array:
 * slot 0 is the root and slots 1 to 5 come from sViewsWithIds. The constructor stores the binding
 * on the root and invalidates it. After that the dirty flag toggles between 1 and 0, since there
 * are no variables or observable fields to track.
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

import tech.jalviro.vsk2.R;

public final class StudentCardBindingImpl extends StudentCardBinding {
	/**
	 * The constructor's array indexes refer to these slot numbers, so renumbering one requires
	 * updating the matching cast.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.avatarView, 1);
		sViewsWithIds.put(R.id.nameView, 2);
		sViewsWithIds.put(R.id.genderView, 3);
		sViewsWithIds.put(R.id.gradeView, 4);
		sViewsWithIds.put(R.id.statusView, 5);
	}
	public long mDirtyFlags = -1L;
	public StudentCardBindingImpl(View root, DataBindingComponent bindingComponent) {
		this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6
			, null, sViewsWithIds));
	}
	private StudentCardBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
		// Views are passed in StudentCardBinding's order: studentNameView gets nameView (slot 2)
		// and studentGenderView gets genderView (slot 3), while the grade and status chips get
		// gradeView and statusView.
		super(bindingComponent, root, (ShapeableImageView) bindings[1], (MaterialTextView) bindings[2],
			(Chip) bindings[4], (MaterialTextView) bindings[3], (Chip) bindings[5]);
		((ConstraintLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Marks the binding dirty and schedules a rebind; since executeBindings only clears the
		// flag, the scheduled pass changes no views.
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
