/*
 * Builds a ContactCardBinding from a view tree that is already inflated. The public constructor
 * has ViewDataBinding.mapBindings fill an eight-slot array: slot 0 is the root and slots 1 to 7
 * are the views listed in sViewsWithIds. The private constructor then casts chosen slots into the
 * base fields. The binding has no variables, so the dirty flag only records whether a rebind is
 * pending: invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.gartatia.premaderecyclerview.PremadeRecyclerView;

import tech.jalviro.vsk2.R;

public final class ContactCardBindingImpl extends ContactCardBinding {
	/**
	 * Maps view ids to array slots; every slot number must stay below the size 8 passed to
	 * mapBindings.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.avatarView, 1);
		sViewsWithIds.put(R.id.nameView, 2);
		sViewsWithIds.put(R.id.secondaryInfoView, 3);
		sViewsWithIds.put(R.id.callBtn, 4);
		sViewsWithIds.put(R.id.mailBtn, 5);
		sViewsWithIds.put(R.id.infoHolder, 6);
		sViewsWithIds.put(R.id.actionsHolder, 7);
	}
	public long mDirtyFlags = -1L;
	public ContactCardBindingImpl(View root, DataBindingComponent bindingComponent) {
		this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8
			, null, sViewsWithIds));
	}
	private ContactCardBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
		// Slots go to fields by number, not by id name: contactListView takes slot 7
		// (actionsHolder) and contactActionsHolder takes slot 6 (infoHolder). A view of the wrong
		// class throws ClassCastException here.
		super(bindingComponent, root, (PremadeRecyclerView) bindings[7], (ShapeableImageView) bindings[1],
			(MaterialButton) bindings[4], (LinearLayoutCompat) bindings[6], (MaterialButton) bindings[5],
			(MaterialTextView) bindings[2], (MaterialTextView) bindings[3]);
		((NestedScrollView) bindings[0]).setTag(null);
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
