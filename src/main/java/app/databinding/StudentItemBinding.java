/*
 * Binds one student row whose slot 0 is a ConstraintLayout. Seven ids map to slots 1 to 7;
 * ImageTextLayoutBinding receives the attendance option layout, the avatar and the name view,
 * while the gender view and the slots for one, two and three are not passed to it. The dirty flag
 * follows the shared cycle: -1, then 1 from x0, then 0 from s0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.b_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tech.jalviro.vsk2.R;

public final class StudentItemBinding extends ImageTextLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarView, 1);
        sViewsWithIds.put(R.id.nameView, 2);
        sViewsWithIds.put(R.id.genderView, 3);
        sViewsWithIds.put(R.id.attendanceOptionView, 4);
        sViewsWithIds.put(R.id.one, 5);
        sViewsWithIds.put(R.id.two, 6);
        sViewsWithIds.put(R.id.three, 7);
    }

    public StudentItemBinding(View root, b_2 bindingComponent) {
        // Eight slots cover slot 0 plus the seven mapped ids.
        this(root, bindingComponent, z0(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed out from this array.
    private StudentItemBinding(View root, b_2 bindingComponent, Object[] bindings) {
        // The first argument is slot 4, attendanceOptionView, so the layout must declare that view
        // as a LinearLayoutCompat or this cast throws ClassCastException.
        super(bindingComponent, root,
              (LinearLayoutCompat) bindings[4],
              (ShapeableImageView) bindings[1],
              (MaterialTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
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
