/*
 * Binds a success screen that shows an animation, a message and a done button inside a
 * LinearLayoutCompat at slot 0. CompletionBaseBinding takes no views, so the slot lookup runs
 * after super, and the three views are cast into locals within the constructor. The dirty flag
 * starts with all bits set, x0 sets it to 1, s0 clears it and v0 tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.b_2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.jalviro.vsk2.R;

public final class SuccessBinding extends CompletionBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animation_view, 1);
        sViewsWithIds.put(R.id.successMessageView, 2);
        sViewsWithIds.put(R.id.doneBtn, 3);
    }


    public long mDirtyFlags;

    public SuccessBinding(View root, b_2 bindingComponent) {
        super(bindingComponent, root);
        this.mDirtyFlags = -1L;
        final Object[] bindings = z0(bindingComponent, root, 4, null, sViewsWithIds);
        // Each cast checks the view type at its slot; if the layout's view at doneBtn,
        // animation_view or successMessageView is of another class, construction fails here with
        // ClassCastException.
        final MaterialButton doneBtn = (MaterialButton) bindings[3];
        final LottieAnimationView animationView = (LottieAnimationView) bindings[1];
        final MaterialTextView successMessageView = (MaterialTextView) bindings[2];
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
