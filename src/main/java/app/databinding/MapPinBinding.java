/*
 * Exposes the map pin view and submit button of the school_location_update_fragment layout. Its
 * inflate factory goes through ViewDataBinding.inflateInternal with the default
 * DataBindingComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import tech.jalviro.vsk2.component.map_pin_view.MapPinView;

public abstract class MapPinBinding extends ViewDataBinding {
  public static final int mapPinDefaultIndex;

  /**
   * Its class must match the view with id mapPinView, or the subclass cast fails at construction.
   */
  public final MapPinView mapPinView;

  public final MaterialButton mapSubmitButton;

  static {
    mapPinDefaultIndex = 0;
  }

  public MapPinBinding(final Object _bindingComponent, final View _root,
      final MapPinView mapPinView,
      final MaterialButton mapSubmitButton) {
    // No observable local fields are tracked, so this binding only carries view references.
    super(_bindingComponent, _root, 0);
    this.mapPinView = mapPinView;
    this.mapSubmitButton = mapSubmitButton;
  }

  /** Inflates school_location_update_fragment and binds it; the binding is also stored on the root view. */
  public static MapPinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MapPinBinding>inflateInternal(inflater, tech.jalviro.vsk2.R.layout.school_location_update_fragment, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
