/*
 * Binds a class list screen whose layout includes the error_view layout as a nested binding.
 * mapBindings fills an eight-slot array using includedLayouts and viewIndexMap. The constructor
 * passes the typed views and the nested binding to SessionBaseBinding, registers the nested
 * binding as contained, and marks everything dirty through x0. s0, v0, x0 and setLifecycleOwner
 * each act on this binding's own state and then forward to headerBinding, so the nested binding
 * stays in step with its container.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class ClassListBinding extends SessionBaseBinding {

    // the error_view layout is included as headerBinding
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray viewIndexMap;

    static {
        // The include sits inside the view at index 1, and its binding object is placed at index 2
        // of the bindings array.
        includedLayouts.setIncludes(
                1,
                new String[]{"error_view"},
                new int[]{2},
                new int[]{tech.jalviro.vsk2.R.layout.error_view});
        viewIndexMap = new SparseIntArray();
        // Indexes 0 to 2 are taken by the root, the include's parent and the included binding, so
        // this map starts at 3 and the array needs 8 slots.
        viewIndexMap.put(tech.jalviro.vsk2.R.id.progressbar, 3);
        viewIndexMap.put(tech.jalviro.vsk2.R.id.classView, 4);
        viewIndexMap.put(tech.jalviro.vsk2.R.id.classNameView, 5);
        viewIndexMap.put(tech.jalviro.vsk2.R.id.totalSubjectView, 6);
        viewIndexMap.put(tech.jalviro.vsk2.R.id.subjectsHolder, 7);
    }

    public ClassListBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8,
                includedLayouts, viewIndexMap));
    }

    // long identifier for checking state of data.
    public long dirtyFlags = -1;

    private ClassListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (app.databinding.ItemHeaderBinding2) bindings[2]
                , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[3]
                , (com.gartatia.premaderecyclerview.PremadeRecyclerView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
        );
        // setContainedBinding makes this binding the container of the included one.
        final ViewDataBinding binding = this.headerBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        androidx.core.widget.NestedScrollView temp =
                (androidx.core.widget.NestedScrollView) bindings[0];
        temp.setTag(null);
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[1]).setTag(null);
        root.setTag(tech.jalviro.vsk2.R.id.dataBinding, this);
        x0();
    }

    @Override
    public final void s0() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        headerBinding.t0();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean v0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in the included binding also count as pending here, even after this
        // binding's own flags are cleared.
        if (headerBinding.v0()) {
            return true;
        }
        return false;
    }

    @Override
    public final void x0() {
        synchronized (this) {
            // Unlike the other bindings in this package, the value here is 2; any nonzero value
            // makes v0 return true.
            dirtyFlags = 2;
        }
        headerBinding.x0();
        A0();
    }
}
