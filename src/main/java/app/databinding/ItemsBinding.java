/*
 * Resolves the single itemsHolder recycler view of its layout, passes it to AbstractItemsBinding
 * and tags the root view with itself. Variables and observed fields are all rejected, so
 * mDirtyFlags is the only state: it starts at -1, becomes 1 in invalidateAll and 0 in
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartatia.premaderecyclerview.PremadeRecyclerView;

import tech.jalviro.vsk2.R;

public final class ItemsBinding extends AbstractItemsBinding {
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    public long mDirtyFlags = -1L;
    
    static {
        sViewsWithIds.put(R.id.itemsHolder, 1);
    }
    
    public ItemsBinding(View view, DataBindingComponent bindingComponent) {
        // Two slots: 0 for the LinearLayoutCompat and 1 for itemsHolder; the count must be larger
        // than the highest index in sViewsWithIds.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }
    
    private ItemsBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The cast throws ClassCastException if the view with id itemsHolder is not a
        // PremadeRecyclerView.
        super(bindingComponent, view, (PremadeRecyclerView) bindings[1]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to bind; clearing the flag is what makes hasPendingBindings return
            // false.
            this.mDirtyFlags = (long)0;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != (long)0;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = (long)1;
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
