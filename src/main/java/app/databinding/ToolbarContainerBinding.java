/*
 * Binds a LinearLayoutCompat that includes the app_bar layout and exposes the included binding as
 * toolbar. Its dirty state covers both bindings: v0 reports dirty if either one is, x0 marks both
 * before calling A0, and s0 clears its own flag and then calls t0 on the toolbar.
 * setLifecycleOwner also passes the owner on to the toolbar.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;
import androidx.lifecycle.LifecycleOwner;

import tech.jalviro.vsk2.R;

public final class ToolbarContainerBinding extends ToolbarContainerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includeMap;
    public long mDirtyFlags;

    static {
        // Two slots are used, 0 for the root and 1 for the include; setIncludes records that the
        // view at slot 0 contains an include named app_bar, inflated from R.layout.app_bar, whose
        // binding goes to slot 1.
        includeMap = new ViewDataBinding.IncludedLayouts(2);
        String[] includeNames = {"app_bar"};
        includeMap.setIncludes(0, includeNames, new int[]{1}, new int[]{R.layout.app_bar});
    }

    public ToolbarContainerBinding(final View container, b_2 components) {
        // No id map is passed, because apart from the root the only view needed comes from the
        // include.
        this(container, components, z0(components, container, 2, includeMap, null));
    }

    // The layout's views are mapped once and handed out from this array.
    private ToolbarContainerBinding(final View container, b_2 components, Object[] bindings) {
        super(components, container, (AppBarBinding) bindings[1]);
        ViewDataBinding includedBinding = toolbar;
        // The null check leaves the nested binding unlinked when slot 1 holds nothing.
        if (includedBinding != null) {
            // The included toolbar binding reports to this binding as its container.
            setContainedBinding(includedBinding);
        }
        mDirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        container.setTag(R.id.dataBinding, this);
        x0();
    }

    @Override
    public final void s0() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        toolbar.t0();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding ties the included toolbar's lifecycle-aware updates to the same owner as this
        // binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean v0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is checked only after this binding's own flag reads zero, and outside the
        // synchronized block, so this monitor is not held during the nested call.
        if (toolbar.v0()) {
            return true;
        }
        return false;
    }

    @Override
    public final void x0() {
        synchronized (this) {
            // This binding stores 0x2 rather than the 0x1 used by its sibling bindings.
            mDirtyFlags = 0x2L;
        }
        toolbar.x0();
        A0();
    }
}
