/*
 * Abstract binding that keeps a progress indicator, a slide-to-act control and an action button as
 * public final fields, plus a static inflate that builds it from attendance_fragment with the
 * default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ncorti.slidetoact.SlideToActView;

public abstract class SlideActionBinding extends BindingBase {
   public static final int defaultFlag = 0;
   public final MaterialButton actionButton;
   public final CircularProgressIndicator progressIndicator;
   public final SlideToActView slideAction;

   public SlideActionBinding(Object bindingComponent, View root, CircularProgressIndicator progressIndicator, SlideToActView slideAction, MaterialButton actionButton) {
      super(bindingComponent, root, 0);
      this.progressIndicator = progressIndicator;
      this.slideAction = slideAction;
      this.actionButton = actionButton;
   }

   /** Inflates attendance_fragment and binds it; the binding is also stored on the root view. */
   public static SlideActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // The unchecked cast means attendance_fragment must bind to a subclass of
      // SlideActionBinding; with attachToRoot false, root only supplies layout parameters.
      return ViewDataBinding.<SlideActionBinding>inflateInternal(inflater, tech.jalviro.vsk2.R.layout.attendance_fragment, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
   }
}
