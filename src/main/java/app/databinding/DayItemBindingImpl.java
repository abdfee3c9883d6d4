/*
 * Builds the day cell binding from an inflated view. mapBindings fills a three-slot array: slot 0
 * is the root ConstraintLayout, and slots 1 and 2 are the views listed in viewIdMap. The private
 * constructor hands those slots to the superclass. There are no variables and no observed fields,
 * so the only state is dirtyFlags, which is set and cleared under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

public final class DayItemBindingImpl extends DayItemBinding  {

    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is kept for the root.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(tech.jalviro.vsk2.R.id.dayNumberView, 1);
        viewIdMap.put(tech.jalviro.vsk2.R.id.indicatorView, 2);
    }

    public  DayItemBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    private DayItemBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view
               , (MaterialTextView) bindings[1],
               (View) bindings[2]
                       );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding under the dataBinding tag lets the library find it again from the
        // root view.
        view.setTag(tech.jalviro.vsk2.R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Starts at -1, with all bits set, and the constructor's invalidateAll sets it to 1.
     * executeBindings clears it to 0, and only then does hasPendingBindings return false.
     */
    public long dirtyFlags = -1;
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
