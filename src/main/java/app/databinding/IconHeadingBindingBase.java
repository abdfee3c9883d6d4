/*
 * Holds final references to a heading text view and an icon image view, which a subclass such as
 * IconHeadingBinding2 resolves and passes in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IconHeadingBindingBase extends BindingBase {

    public final com.google.android.material.textview.MaterialTextView headingView;
    public final com.google.android.material.imageview.ShapeableImageView iconView;

    public IconHeadingBindingBase(Object bindingComponent,
                                  View root,
                                  com.google.android.material.textview.MaterialTextView headingView,
                                  com.google.android.material.imageview.ShapeableImageView iconView) {
        // Passes 0 as the third BindingBase argument, the same value the other bases pass through
        // noFlags.
        super(bindingComponent, root, 0);
        this.headingView = headingView;
        this.iconView = iconView;
    }

}
