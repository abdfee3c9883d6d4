/*
 * Declares the attendance screen's views as final fields and offers a static inflate that builds a
 * typed binding for the attendance_view_fragment layout. A concrete subclass finds the views and
 * passes them to this constructor, which forwards defaultFlags to the base.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.gartatia.premaderecyclerview.PremadeRecyclerView;

public abstract class AttendanceBaseBinding extends BindingBase {

    /**
     * Value handed to the base constructor; as a compile-time constant it is inlined wherever it
     * is used.
     */
    public static final int defaultFlags = 0;
    public final LinearLayoutCompat container;
    public final MaterialAutoCompleteTextView monthSelector;
    public final LinearProgressIndicator progressBar;
    public final PremadeRecyclerView recyclerView;

    /**
     * The parameter order (container, recyclerView, monthSelector, progressBar) differs from the
     * field order, and subclasses must pass views in this order; each parameter has a distinct
     * type, so swapping two arguments fails to compile.
     */
    public AttendanceBaseBinding(Object _bindingComponent, View _root, LinearLayoutCompat container, PremadeRecyclerView recyclerView, MaterialAutoCompleteTextView monthSelector, LinearProgressIndicator progressBar) {
        super(_bindingComponent, _root, defaultFlags);
        this.container = container;
        this.recyclerView = recyclerView;
        this.monthSelector = monthSelector;
        this.progressBar = progressBar;
    }


    /** Inflates attendance_view_fragment and binds it; the binding is also stored on the root view. */
    public static AttendanceBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns the component set app-wide through
        // DataBindingUtil.setDefaultComponent, or null if none was set.
        return ViewDataBinding.<AttendanceBaseBinding>inflateInternal(inflater, tech.jalviro.vsk2.R.layout.attendance_view_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
