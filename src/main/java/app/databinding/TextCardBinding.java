/*
 * Binds a text card whose slot 0 is itself the MaterialCardView stored as cardView, while the
 * textView id maps to slot 1. The public constructor builds the slot array and the private one
 * uses it, so both views exist before super runs. The dirty flag cycle matches the sibling
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.jalviro.vsk2.R;

public final class TextCardBinding extends TextCardBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 1);
    }

    public long mDirtyFlags;

    public TextCardBinding(View root, b_2 bindingComponent) {
        this(root, bindingComponent, z0(bindingComponent, root, 2, null,
                                                        sViewsWithIds));
    }

    // The layout's views are mapped once and handed out from this array.
    private TextCardBinding(View root, b_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
              (MaterialCardView) bindings[0],
              (MaterialTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        // cardView is slot 0, so this clears the tag on the same view that the sibling bindings
        // reach through bindings[0].
        this.cardView.setTag(null);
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
