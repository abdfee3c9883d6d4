/*
 * Binds a layout with an icon and a heading. mapBindings fills a three-slot array with the
 * ConstraintLayout root at slot 0, and the constructor passes the heading and icon to
 * IconHeadingBindingBase before storing itself on the root and calling x0. dirtyFlags, guarded by
 * the instance lock, is set to 1 by x0, cleared by s0 and tested by v0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class IconHeadingBinding2 extends IconHeadingBindingBase {

    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(tech.jalviro.vsk2.R.id.iconView, 1);
        viewIndexMap.put(tech.jalviro.vsk2.R.id.headingView, 2);
    }

    public IconHeadingBinding2(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3,
                null, viewIndexMap));
    }

    // long identifier for checking state of data.
    public long dirtyFlags = -1;

    private IconHeadingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes headingView first, so index 2 is passed before index 1.
        super(bindingComponent, root
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
            // dirtyFlags is -1 before the constructor's x0 call and 1 after it, so this returns
            // true until s0 runs.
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
