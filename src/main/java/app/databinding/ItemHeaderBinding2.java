/*
 * Holds a container layout and a text view as final fields for a header-style item; subclasses
 * pass the container first, then the text view, and 0 goes to the base.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemHeaderBinding2 extends BindingBase {

    public final LinearLayoutCompat container;
    public final MaterialTextView textView;

    public ItemHeaderBinding2(Object _bindingComponent, View _root, LinearLayoutCompat container, MaterialTextView textView) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.textView = textView;
    }

}
