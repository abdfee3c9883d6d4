/*
 * Exposes one ShapeableImageView as a final field for an avatar layout; the subclass passes it in,
 * and 0 goes to the base constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarBinding extends BindingBase {

    public final ShapeableImageView avatarView;

    public AvatarBinding(Object _bindingComponent, View _root, ShapeableImageView avatarView) {
        super(_bindingComponent, _root, 0);
        this.avatarView = avatarView;
    }

}
