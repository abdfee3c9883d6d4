/*
 * Finds the image, title and description views of a header item by id, passes them to
 * AbstractItemHeaderBinding and registers itself on the root view. It declares no variables, so a
 * rebind only resets the dirty flag. The one long of state is read and written while synchronized
 * on the binding.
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

public final class ItemHeaderBinding extends AbstractItemHeaderBinding {
    
    /**
     * Id to slot: image 1, title 2, description 3. Slot 0 is the LinearLayoutCompat, which gives
     * the 4 slots requested below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    public long mDirtyFlags = -1L;
    
    static {
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.descriptionView, 3);
    }
    
    public ItemHeaderBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }
    
    private ItemHeaderBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass takes descriptionView first, so slot 3 is passed before slots 1 and 2;
        // the order follows its parameters, not the slot numbers.
        super(bindingComponent, view, (MaterialTextView) bindings[3], (ShapeableImageView) bindings[1], (MaterialTextView) bindings[2]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = (long)0;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        // True from construction until executeBindings sets the flag to 0.
        synchronized(this) {
            return this.mDirtyFlags != (long)0;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = (long)1;
        }
        // The rebind is requested after the lock is released, so the flag is already 1 when
        // executeBindings reads it.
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
