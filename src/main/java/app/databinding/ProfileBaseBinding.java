/*
 * Abstract binding for the profile_fragment layout, holding an icon, a container, a heading and a
 * subheading, with a static inflate that builds it from that layout.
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

public abstract class ProfileBaseBinding extends BindingBase {
   public static final int defaultFlag = 0;
   public final LinearLayoutCompat container;
   public final MaterialTextView headingView;
   public final ShapeableImageView iconView;
   public final MaterialTextView subHeadingView;

   /**
    * The parameter order is icon, container, heading, subheading, which differs from the order in
    * which the fields are declared, so subclasses must pass views in this order.
    */
   public ProfileBaseBinding(Object bindingComponent, View root, ShapeableImageView iconView, LinearLayoutCompat container, MaterialTextView headingView, MaterialTextView subHeadingView) {
      super(bindingComponent, root, 0);
      this.iconView = iconView;
      this.container = container;
      this.headingView = headingView;
      this.subHeadingView = subHeadingView;
   }

   /** Inflates profile_fragment and binds it; the binding is also stored on the root view. */
   public static ProfileBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // The result is cast to ProfileBaseBinding without a check, so profile_fragment must bind to
      // a subclass of it; attachToRoot decides whether the inflated view joins root.
      return ViewDataBinding.<ProfileBaseBinding>inflateInternal(inflater, tech.jalviro.vsk2.R.layout.profile_fragment, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
   }
}
