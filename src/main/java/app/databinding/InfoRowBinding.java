/*
 * Binds a row layout with a heading and a value text view, and keeps no variables: setVariable and
 * onFieldChange reject everything, and executeBindings only clears the dirty flag. The constructor
 * maps the view tree once, hands the two text views to TwoTextBinding, tags the root view with
 * itself and marks itself dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import tech.jalviro.vsk2.R;

public final class InfoRowBinding extends TwoTextBinding {
    
    /**
     * Maps view ids to bindings-array slots 1 and 2; slot 0 holds the LinearLayoutCompat, which
     * has no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;
    
    static {
        sViewsWithIds.put(R.id.headingView, 1);
        sViewsWithIds.put(R.id.valueView, 2);
    }
    
    public InfoRowBinding(View view, DataBindingComponent bindingComponent) {
        // Asks for 3 slots, one more than the highest index in sViewsWithIds.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }
    
    private InfoRowBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (MaterialTextView) bindings[1], (MaterialTextView) bindings[2]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets code that holds only the view find this
        // object.
        view.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind, so executeBindings runs once even though it
        // applies nothing.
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
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
