/*
 * Abstract binding holding a container, an icon and a subtitle view, with a static inflate that
 * builds one from the student_attendance_view layout using the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ImageTextLayoutBinding extends BindingBase {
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

   /** Inflates student_attendance_view and binds it; the binding is also stored on the root view. */
   public static ImageTextLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // The cast to ImageTextLayoutBinding is unchecked, so the layout must bind to a subclass of
      // it, and attachToRoot decides whether the new view is added to root.
      return ViewDataBinding.<ImageTextLayoutBinding>inflateInternal(inflater, tech.jalviro.vsk2.R.layout.student_attendance_view, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
   }
}
