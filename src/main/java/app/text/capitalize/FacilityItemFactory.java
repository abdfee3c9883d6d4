/*
 * Creates list item views by inflating the facility item layout through data binding and returning
 * the root view. The binding stays associated with that root, so DataBindingUtil.getBinding can
 * fetch it later, as AmenityBinder does. The factory holds no state, so one shared instance is
 * exposed.
 */
package app.text.capitalize;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.IconHeadingBindingBase;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FacilityItemFactory extends Lambda
  implements Function2 {
  public static final FacilityItemFactory instance = new FacilityItemFactory();
  @Override
  public final Object invoke(Object parentObj, Object viewType) {
    ViewGroup parent = (ViewGroup) parentObj;
    // the view type is not needed, only its type is checked
    ((Number) viewType).intValue();
    Intrinsics.checkNotNullParameter(parent, "parent");
    Context context = parent.getContext();
    LayoutInflater inflater = LayoutInflater.from(context);
    // Passing false leaves the new view unattached, with parent used only to build its layout
    // params.
    IconHeadingBindingBase binding = (IconHeadingBindingBase) DataBindingUtil.inflate(
      inflater, tech.jalviro.vsk2.R.layout.facility_item_view, parent, false, null);
    return binding.getRoot();
  }
  public FacilityItemFactory() {
    super(2);
  }
}
