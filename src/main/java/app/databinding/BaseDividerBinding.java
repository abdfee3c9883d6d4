/*
 * Abstract base for a divider layout that exposes no views as fields; it only forwards the
 * component and root, with 0, to the base.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDividerBinding extends BindingBase {


    public BaseDividerBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

}
