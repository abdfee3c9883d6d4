/*
 * Builds the milestone binding from four slots: the root LinearLayoutCompat at 0, the included
 * error binding at 1, the progress bar at 2 and the recycler at 3. invalidateAll,
 * setLifecycleOwner and hasPendingBindings are all forwarded to the included binding, so parent
 * and child are invalidated together and report pending work together. executeBindings clears this
 * binding's own flags and then calls t0 on the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.gartatia.premaderecyclerview.PremadeRecyclerView;

public final class MilestoneBindingImpl extends MilestoneBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    static {
        // Describes the include inside slot 0: the tag error_view, binding slot 1 and the
        // error_view layout. The size 4 matches the length of the bindings array.
        includes = new ViewDataBinding.IncludedLayouts(4);
        final String[] errorView1 = new String[]{"error_view"};
        final int[] errorViewId1 = new int[]{1};
        final int[] errorViewLayoutIds1 = new int[]{tech.jalviro.vsk2.R.layout.error_view};
        includes.setIncludes(0, errorView1, errorViewId1, errorViewLayoutIds1);
        viewIdMap = new SparseIntArray();
        viewIdMap.put(tech.jalviro.vsk2.R.id.progressbar, 2);
        viewIdMap.put(tech.jalviro.vsk2.R.id.milestoneHolder, 3);
    }

    public  MilestoneBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 4, includes, viewIdMap));
    }

    private MilestoneBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view
               , (ItemHeaderBinding2) bindings[1],
               (PremadeRecyclerView) bindings[3],
               (LinearProgressIndicator) bindings[2] );
        if (errorView != null) {
            // Registers the included binding as a child of this one.
            setContainedBinding(errorView);
        }
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        view.setTag(tech.jalviro.vsk2.R.id.dataBinding, this);
        this.invalidateAll();
    }

    public long dirtyFlags = -1;
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        errorView.t0();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding as pending; here it is 0x2 rather than 0x1.
            dirtyFlags = 0x2L;
        }
        errorView.invalidateAll();
        requestRebind();
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        errorView.setLifecycleOwner(owner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (errorView.hasPendingBindings()) {
            return true;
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
