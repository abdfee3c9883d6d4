/*
 * Holds a nested AppBarBinding for an included toolbar, and passes 1 to the base constructor, as
 * SessionBaseBinding does for its nested header.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarContainerBaseBinding extends BindingBase {

    public final AppBarBinding toolbar;

    public ToolbarContainerBaseBinding(Object _bindingComponent, View _root, AppBarBinding toolbar) {
        super(_bindingComponent, _root, 1);
        this.toolbar = toolbar;
    }
}
