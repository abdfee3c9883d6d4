/*
 * Defines a base binding for a detail row that keeps a heading, a divider and a value view. Its
 * static inflate builds the concrete binding for the row layout through the data binding library's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

public abstract class DetailRowBaseBinding extends BindingBase {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final MaterialTextView headingView;

  public final MaterialDivider mainDivider;

  public final MaterialTextView valueView;

  public DetailRowBaseBinding(Object _bindingComponent, View _root,
      MaterialTextView headingView, MaterialDivider mainDivider, MaterialTextView valueView) {
    super(_bindingComponent, _root, 0);
    this.headingView = headingView;
    this.mainDivider = mainDivider;
    this.valueView = valueView;
  }

  /** Inflates horizontal_info_item_view and binds it; the binding is also stored on the root view. */
  public static DetailRowBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated row is not added to root, which then only supplies
    // layout parameters; the component is whatever DataBindingUtil currently has registered as
    // default.
    return ViewDataBinding.<DetailRowBaseBinding>inflateInternal(inflater, tech.jalviro.vsk2.R.layout.horizontal_info_item_view, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
