/*
 * Uses the same id map as the attendance binding but extends PlainBinding, so none of the
 * looked-up views is kept as a field, and only slot 0 is touched, to clear its tag. The dirty flag
 * starts at -1, x0 sets it to 1, s0 clears it and v0 tests it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.b_2;

import tech.jalviro.vsk2.R;

public final class AttendanceCalendarBinding extends PlainBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressbar, 1);
        sViewsWithIds.put(R.id.monthSelector, 2);
        sViewsWithIds.put(R.id.attendanceCalenderView, 3);
        sViewsWithIds.put(R.id.daysHolder, 4);
    }

    public AttendanceCalendarBinding(View root, b_2 bindingComponent) {
        super(bindingComponent, root);
        this.mDirtyFlags = -1L;
        // The lookup can run after super here because PlainBinding's constructor takes only the
        // component and the root.
        final Object[] bindings = z0(bindingComponent, root, 5, null, sViewsWithIds);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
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
