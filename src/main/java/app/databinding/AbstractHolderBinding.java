/*
 * Exposes a layout's nested AppBarBinding as a field; unlike its sibling classes, it passes one,
 * not zero, to BindingBase.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractHolderBinding extends BindingBase {
    
    public final AppBarBinding childBinding;
    
    public AbstractHolderBinding(Object _bindingComponent, View _root, AppBarBinding childBinding) {
        super(_bindingComponent, _root, 1);
        this.childBinding = childBinding;
    }
}
