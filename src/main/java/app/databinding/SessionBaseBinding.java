/*
 * Declares the views of the student class screen, including a nested ItemHeaderBinding2 for its
 * header, and offers a static inflate for student_class_view_fragment. Subclasses pass the title,
 * container, header binding, progress bar, list and empty-state title, in that order. It passes 1,
 * not 0, to the base constructor; ToolbarContainerBaseBinding, which also holds a nested binding,
 * does the same.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.gartatia.premaderecyclerview.PremadeRecyclerView;

public abstract class SessionBaseBinding extends BindingBase {

    public static final int defaultFlag = 0;
    public final LinearLayoutCompat container;
    /**
     * A binding rather than a view, so callers reach the header's container and text through this
     * object's own fields.
     */
    public final ItemHeaderBinding2 headerBinding;
    public final MaterialTextView emptyTitleView;
    public final LinearProgressIndicator progressBar;
    public final PremadeRecyclerView recyclerView;
    /**
     * titleView and emptyTitleView share a type, so a subclass that swaps the first and last view
     * arguments still compiles.
     */
    public final MaterialTextView titleView;

    public SessionBaseBinding(Object _bindingComponent, View _root, MaterialTextView titleView, LinearLayoutCompat container, ItemHeaderBinding2 headerBinding, LinearProgressIndicator progressBar, PremadeRecyclerView recyclerView, MaterialTextView emptyTitleView) {
        super(_bindingComponent, _root, 1);
        this.titleView = titleView;
        this.container = container;
        this.headerBinding = headerBinding;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyTitleView = emptyTitleView;
    }


    /** Inflates student_class_view_fragment and binds it; the binding is also stored on the root view. */
    public static SessionBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SessionBaseBinding>inflateInternal(inflater, tech.jalviro.vsk2.R.layout.student_class_view_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
