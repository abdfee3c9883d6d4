package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base holding a container, an icon and a subtitle view, all final and set once in the
 * constructor.
 */
public abstract class ImageTextLayoutBinding extends ViewDataBinding {
   /**
    * Matches the 0 passed as the third super argument.
    */
   public static final int defaultFlag = 0;
   public final LinearLayoutCompat container;
   public final ShapeableImageView iconView;
   public final MaterialTextView subtitleView;

   public ImageTextLayoutBinding(Object bindingComponent, View root, LinearLayoutCompat container, ShapeableImageView iconView, MaterialTextView subtitleView) {
      super(bindingComponent, root, 0);
      this.container = container;
      this.iconView = iconView;
      this.subtitleView = subtitleView;
   }
}
