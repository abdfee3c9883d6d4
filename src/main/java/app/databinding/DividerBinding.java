/*
 * Concrete divider binding that calls z0 with a count of 1 and no id map; the lone view, a
 * MaterialDivider, only has its tag cleared. mDirtyFlags follows the shared cycle: -1 at
 * construction, 1 after x0, 0 after s0, with v0 testing for nonzero.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.b_2;

import com.google.android.material.divider.MaterialDivider;

import tech.jalviro.vsk2.R;

public final class DividerBinding extends BaseDividerBinding {

    public long mDirtyFlags;


    public DividerBinding(View root, b_2 bindingComponent) {
        super(bindingComponent, root);
        this.mDirtyFlags = -1L;
        final Object[] bindings = z0(bindingComponent, root, 1, null, null);
        ((MaterialDivider) bindings[0]).setTag(null);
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
