package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.gartatia.premaderecyclerview.PremadeRecyclerView;

/**
 * Base exposing a single recycler view, itemsHolder. Zero observed local fields are passed to
 * super.
 */
public abstract class AbstractRecyclerBinding extends ViewDataBinding {
    
    public static final int LOCAL_FIELD_COUNT;
    
    public final PremadeRecyclerView itemsHolder;
    
    static {
        LOCAL_FIELD_COUNT = 0;
    }
    
    public AbstractRecyclerBinding(Object _bindingComponent, View _root, PremadeRecyclerView itemsHolder) {
        super(_bindingComponent, _root, 0);
        this.itemsHolder = itemsHolder;
    }
}
