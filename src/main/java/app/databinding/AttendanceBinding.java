/*
 * Concrete binding for the attendance layout: it calls z0 with 5 and the id map below, casts four
 * slots into the base-class fields and clears the tag on slot 0. The public constructor builds the
 * slot array and passes it to the private one, so the array exists before super runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.b_2;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.gartatia.premaderecyclerview.PremadeRecyclerView;

import tech.jalviro.vsk2.R;

public final class AttendanceBinding extends AttendanceBaseBinding {

    /**
     * Maps each view id to its slot; slot 0 has no entry, and the 5 passed to z0 is one more than
     * the highest mapped slot, 4.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * All 64 bits are set at construction; x0 then stores 1, so v0 reports true until s0 stores 0.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressbar, 1);
        sViewsWithIds.put(R.id.monthSelector, 2);
        sViewsWithIds.put(R.id.attendanceCalenderView, 3);
        sViewsWithIds.put(R.id.daysHolder, 4);
    }

    public AttendanceBinding(View root, b_2 bindingComponent) {
        this(root, bindingComponent, z0(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed out from this array.
    private AttendanceBinding(View root, b_2 bindingComponent, Object[] bindings) {
        // container comes from slot 3 (id attendanceCalenderView) and recyclerView from slot 4 (id
        // daysHolder).
        super(bindingComponent, root,
              (LinearLayoutCompat) bindings[3],
              (PremadeRecyclerView) bindings[4],
              (MaterialAutoCompleteTextView) bindings[2],
              (LinearProgressIndicator) bindings[1]);
        this.mDirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding return it
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        this.x0();
    }

    @Override
    public final void s0() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean v0() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void x0() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        this.A0();
    }
}
