/*
 * Binds the attendance screen's views. mapBindings walks the inflated view tree into a nine-slot
 * array using viewIndexMap, and the private constructor casts each slot to its view type and hands
 * the views to AttendanceBindingBase. It then stores itself on the root view and marks itself
 * dirty through x0. dirtyFlags is the only state that s0, v0 and x0 share, and each of them reads
 * or writes it inside a block synchronized on the instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class AttendanceBinding2 extends AttendanceBindingBase {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and is not listed
     * here, so the array needs 9 slots for indexes 0 to 8.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(tech.jalviro.vsk2.R.id.attendanceHeadingView, 1);
        viewIndexMap.put(tech.jalviro.vsk2.R.id.dateView, 2);
        viewIndexMap.put(tech.jalviro.vsk2.R.id.contentHolder, 3);
        viewIndexMap.put(tech.jalviro.vsk2.R.id.itemHolder, 4);
        viewIndexMap.put(tech.jalviro.vsk2.R.id.submitBtn, 5);
        viewIndexMap.put(tech.jalviro.vsk2.R.id.errorViewHolder, 6);
        viewIndexMap.put(tech.jalviro.vsk2.R.id.imageView, 7);
        viewIndexMap.put(tech.jalviro.vsk2.R.id.textView, 8);
    }

    public AttendanceBinding2(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9,
                null, viewIndexMap));
    }

    // long identifier for checking state of data.
    public long dirtyFlags = -1;

    private AttendanceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the AttendanceBindingBase constructor, not the index
        // order. For example, the itemHolder id maps to index 4, which is passed fifth as
        // itemsRecyclerView, and the root at index 0 is passed seventh as swipeRefreshLayout.
        super(bindingComponent, root
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.gartatia.morse.element.ProgressButton) bindings[5]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
        );
        com.google.android.material.imageview.ShapeableImageView imageView = (com.google.android.material.imageview.ShapeableImageView) bindings[7];
        this.swipeRefreshLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can later be found from the
        // view.
        root.setTag(tech.jalviro.vsk2.R.id.dataBinding, this);
        x0();
    }

    @Override
    public final void s0() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean v0() {
        synchronized (this) {
            // Holds from construction until s0 runs, because x0 in the constructor leaves
            // dirtyFlags at 1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void x0() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        A0();
    }
}
