/*
 * Gives typed access to a header's image, title and description views. It extends ViewDataBinding
 * directly and tracks no observable fields, so LOCAL_FIELD_COUNT and the constructor's third
 * argument are both zero.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractItemHeaderBinding extends ViewDataBinding {
    
    public static final int LOCAL_FIELD_COUNT;
    
    public final MaterialTextView descriptionView;
    
    public final ShapeableImageView imageView;
    
    public final MaterialTextView titleView;
    
    static {
        LOCAL_FIELD_COUNT = 0;
    }
    
    public AbstractItemHeaderBinding(Object _bindingComponent, View _root, MaterialTextView descriptionView, ShapeableImageView imageView, MaterialTextView titleView) {
        super(_bindingComponent, _root, 0);
        this.descriptionView = descriptionView;
        this.imageView = imageView;
        this.titleView = titleView;
    }
}
