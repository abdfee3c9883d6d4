/*
 * Exposes the PremadeRecyclerView of settings_fragment and inflates that layout through
 * ViewDataBinding.inflateInternal. It holds the same kind of view as AbstractItemsBinding but
 * extends BindingBase and has its own inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartatia.premaderecyclerview.PremadeRecyclerView;

public abstract class AbstractRecyclerBinding extends BindingBase {
    
    public static final int LOCAL_FIELD_COUNT;
    
    public final PremadeRecyclerView itemsHolder;
    
    static {
        LOCAL_FIELD_COUNT = 0;
    }
    
    public AbstractRecyclerBinding(Object _bindingComponent, View _root, PremadeRecyclerView itemsHolder) {
        super(_bindingComponent, _root, 0);
        this.itemsHolder = itemsHolder;
    }
    /** Inflates settings_fragment and binds it; the binding is also stored on the root view. */
    public static AbstractRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The component comes from DataBindingUtil.getDefaultComponent, so whatever component is
        // set there globally is used here too.
        return ViewDataBinding.<AbstractRecyclerBinding>inflateInternal(inflater, tech.jalviro.vsk2.R.layout.settings_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
