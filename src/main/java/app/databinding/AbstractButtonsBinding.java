/*
 * Keeps final references to one title text view and three buttons from an inflated layout, so
 * callers use them without view lookups; a subclass finds the views and passes them through the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractButtonsBinding extends BindingBase {
    
    public static final int LOCAL_FIELD_COUNT;
    
    public final MaterialButton firstButton;
    
    public final MaterialButton secondButton;
    
    public final MaterialButton thirdButton;
    
    public final MaterialTextView titleView;
    
    static {
        LOCAL_FIELD_COUNT = 0;
    }
    
    public AbstractButtonsBinding(Object _bindingComponent, View _root, MaterialTextView titleView, MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton) {
        // The zero passed here is the same value as LOCAL_FIELD_COUNT.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }
}
