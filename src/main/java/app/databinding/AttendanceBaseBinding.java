package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.gartatia.premaderecyclerview.PremadeRecyclerView;

/**
 * Holds the four attendance views its subclass passes in; each field is assigned once, here.
 */
public abstract class AttendanceBaseBinding extends ViewDataBinding {

    public static final int defaultFlags = 0;
    public final LinearLayoutCompat container;
    public final MaterialAutoCompleteTextView monthSelector;
    public final LinearProgressIndicator progressBar;
    public final PremadeRecyclerView recyclerView;

    public AttendanceBaseBinding(Object _bindingComponent, View _root, LinearLayoutCompat container, PremadeRecyclerView recyclerView, MaterialAutoCompleteTextView monthSelector, LinearProgressIndicator progressBar) {
        // defaultFlags is 0, so ViewDataBinding gets the same count as the other plain-view bases.
        super(_bindingComponent, _root, defaultFlags);
        this.container = container;
        this.recyclerView = recyclerView;
        this.monthSelector = monthSelector;
        this.progressBar = progressBar;
    }

}
