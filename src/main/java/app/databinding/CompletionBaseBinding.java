/*
 * Abstract base for a completion layout that keeps no view fields and hands defaultFlags, which is
 * 0, to the base constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CompletionBaseBinding extends BindingBase {

    public static final int defaultFlags = 0;
    public CompletionBaseBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, defaultFlags);
    }

}
