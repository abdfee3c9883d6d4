/*
 * Wraps a layout whose only exposed view is the PremadeRecyclerView itemsHolder; the zero given to
 * ViewDataBinding means no observable fields are watched.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.gartatia.premaderecyclerview.PremadeRecyclerView;

public abstract class AbstractItemsBinding extends ViewDataBinding {
    
    public final PremadeRecyclerView itemsHolder;
    
    public AbstractItemsBinding(Object _bindingComponent, View _root, PremadeRecyclerView itemsHolder) {
        super(_bindingComponent, _root, 0);
        this.itemsHolder = itemsHolder;
    }
}
