/*
 * Binds a card row. mapBindings fills four slots: the root MaterialCardView at 0, then the icon,
 * title and right icon at 1 to 3. Only slot 2, the title, reaches the superclass. The binding has
 * no variables, so its whole state is dirtyFlags, guarded by the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemRowBindingImpl extends ItemRowBinding  {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(tech.jalviro.vsk2.R.id.iconView, 1);
        viewIdMap.put(tech.jalviro.vsk2.R.id.titleView, 2);
        viewIdMap.put(tech.jalviro.vsk2.R.id.rightIcon, 3);
    }

    public  ItemRowBindingImpl(View view, DataBindingComponent bindingComponent) {
        // The count 4 must be the largest slot in viewIdMap plus one, or the array has no room for
        // rightIcon at slot 3.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private ItemRowBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(view
               , (MaterialTextView) bindings[2], bindingComponent
                       );
        ((MaterialCardView) bindings[0]).setTag(null);
        view.setTag(tech.jalviro.vsk2.R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Begins at -1. The constructor's invalidateAll sets it to 1, and executeBindings clears it to
     * 0.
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
