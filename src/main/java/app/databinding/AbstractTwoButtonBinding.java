/*
 * Keeps two buttons and a circular progress indicator from logout_dialog, and inflates that layout
 * through ViewDataBinding.inflateInternal with DataBindingUtil's default component. It extends
 * BindingBase and passes it a count of zero.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class AbstractTwoButtonBinding extends BindingBase {
    
    public static final int LOCAL_FIELD_COUNT;
    
    public final MaterialButton firstButton;
    
    public final CircularProgressIndicator progressIndicator;
    
    public final MaterialButton secondButton;
    
    static {
        LOCAL_FIELD_COUNT = 0;
    }
    
    /**
     * The constructor takes firstButton, secondButton and then progressIndicator, which differs
     * from the field declaration order; callers must follow the parameters.
     */
    public AbstractTwoButtonBinding(Object _bindingComponent, View _root, MaterialButton firstButton, MaterialButton secondButton, CircularProgressIndicator progressIndicator) {
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.progressIndicator = progressIndicator;
    }
    /** Inflates logout_dialog and binds it; the binding is also stored on the root view. */
    public static AbstractTwoButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated dialog view is added to root.
        return ViewDataBinding.<AbstractTwoButtonBinding>inflateInternal(inflater, tech.jalviro.vsk2.R.layout.logout_dialog, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
