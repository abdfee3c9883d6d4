/*
 * Holds typed references to the eight views of the students_attendance_fragment layout, so callers
 * can use them without view lookups. A concrete subclass resolves the views and passes them in,
 * and the constructor only copies them into final fields and passes noFlags to BindingBase.
 * inflate is the static entry point that creates the binding through the data binding library with
 * its default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AttendanceBindingBase extends BindingBase {

    /**
     * Zero, passed to BindingBase as its third constructor argument.
     */
    public static final int noFlags = 0;

    public final com.google.android.material.textview.MaterialTextView attendanceHeadingView;
    public final androidx.core.widget.NestedScrollView contentHolder;
    public final com.google.android.material.textview.MaterialTextView dateView;
    public final androidx.appcompat.widget.LinearLayoutCompat errorViewHolder;
    /**
     * Refers to the view with id itemHolder, and submitButton refers to submitBtn, so these field
     * names differ from the layout ids.
     */
    public final androidx.recyclerview.widget.RecyclerView itemsRecyclerView;
    public final com.gartatia.morse.element.ProgressButton submitButton;
    /**
     * In AttendanceBinding2 this is the layout's root view, taken from index 0 of the bindings
     * array.
     */
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    public final com.google.android.material.textview.MaterialTextView textView;

    public AttendanceBindingBase(Object bindingComponent,
                                 View root,
                                 com.google.android.material.textview.MaterialTextView attendanceHeadingView,
                                 androidx.core.widget.NestedScrollView contentHolder,
                                 com.google.android.material.textview.MaterialTextView dateView,
                                 androidx.appcompat.widget.LinearLayoutCompat errorViewHolder,
                                 androidx.recyclerview.widget.RecyclerView itemsRecyclerView,
                                 com.gartatia.morse.element.ProgressButton submitButton,
                                 androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
                                 com.google.android.material.textview.MaterialTextView textView) {
        super(bindingComponent, root, noFlags);
        this.attendanceHeadingView = attendanceHeadingView;
        this.contentHolder = contentHolder;
        this.dateView = dateView;
        this.errorViewHolder = errorViewHolder;
        this.itemsRecyclerView = itemsRecyclerView;
        this.submitButton = submitButton;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textView = textView;
    }


    /** Inflates students_attendance_fragment and binds it; the binding is also stored on the root view. */
    public static AttendanceBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are forwarded as LayoutInflater uses them: with attachToRoot true
        // the inflated layout is added to root, and with false root only supplies layout
        // parameters.
        return ViewDataBinding.<AttendanceBindingBase>inflateInternal(inflater, tech.jalviro.vsk2.R.layout.students_attendance_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
