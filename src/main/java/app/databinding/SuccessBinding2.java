/*
 * Binds a success layout with an animation, a message and a done button. mapBindings fills a
 * four-slot array with the LinearLayoutCompat root at index 0, and the constructor hands the
 * button and message view to ButtonTextBindingBase, stores itself on the root and calls x0.
 * dirtyFlags, guarded by the instance lock, is set to 1 by x0, cleared by s0 and checked by v0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SuccessBinding2 extends ButtonTextBindingBase {

    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(tech.jalviro.vsk2.R.id.animation_view, 1);
        viewIndexMap.put(tech.jalviro.vsk2.R.id.successMessageView, 2);
        viewIndexMap.put(tech.jalviro.vsk2.R.id.doneBtn, 3);
    }

    public SuccessBinding2(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4,
                null, viewIndexMap));
    }

    // long identifier for checking state of data.
    public long dirtyFlags = -1;

    private SuccessBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ButtonTextBindingBase takes the button first, so index 3 is passed before index 2.
        super(bindingComponent, root
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        com.airbnb.lottie.LottieAnimationView animationView = (com.airbnb.lottie.LottieAnimationView) bindings[1];
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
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
            // Returns true from construction until s0 runs, because x0 in the constructor leaves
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
