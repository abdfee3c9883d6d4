/*
 * Binds an image-and-text item: the id map puts imageView at slot 1 and textView at slot 2, and
 * slot 0 becomes the container. ItemHeaderBinding2 takes only the container and the text view. The
 * dirty flag follows the same -1, 1, 0 cycle as the sibling bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.google.android.material.textview.MaterialTextView;

import tech.jalviro.vsk2.R;

public final class ItemImageTextBinding extends ItemHeaderBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.textView, 2);
    }

    public long mDirtyFlags;

    public ItemImageTextBinding(View root, b_2 bindingComponent) {
        // Three slots are requested because the highest mapped slot is 2 and slot 0 comes before
        // it.
        this(root, bindingComponent, z0(bindingComponent, root, 3, null,
                                                        sViewsWithIds));
    }

    // The layout's views are mapped once and handed out from this array.
    private ItemImageTextBinding(View root, b_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
              (LinearLayoutCompat) bindings[0],
              (MaterialTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        // container is slot 0, so this clears the tag on the same view that the sibling bindings
        // reach through bindings[0].
        this.container.setTag(null);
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
