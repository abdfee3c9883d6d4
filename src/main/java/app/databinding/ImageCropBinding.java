/*
 * Binds a crop layout: slot 0 is a ConstraintLayout whose tag is cleared, and slot 1, the view
 * with id cropImageView, is handed to CropBinding as a CropImageView. The public constructor
 * builds the slot array and passes it to the private one, so the crop view is available when super
 * runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.b_2;

import com.canhub.cropper.CropImageView;

import tech.jalviro.vsk2.R;

public final class ImageCropBinding extends CropBinding {

    /**
     * One id maps to slot 1, so the count 2 passed to z0 is one more than the highest mapped slot.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cropImageView, 1);
    }

    public ImageCropBinding(View root, b_2 bindingComponent) {
        this(root, bindingComponent, z0(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed out from this array.
    private ImageCropBinding(View root, b_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
              (CropImageView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.x0();
    }

    @Override
    public final void s0() {
        // Because mDirtyFlags is a long, the lock also keeps its 64-bit reads and writes whole
        // across threads, not only ordered.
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
