/*
 * Binds one school amenity into a recycled list row. Given a view holder and a position, it reads
 * the amenity at that position from the captured school details. It writes the amenity's name and
 * icon into the row's IconHeadingBindingBase and tints the icon with the amenity's colour.
 */
package app.text.capitalize;

import android.graphics.PorterDuff;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.databinding.IconHeadingBindingBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.core.content.ContextCompat;

import tech.jalviro.vsk2.data.remote.model.school.SchoolAmenitiesModel;
import tech.jalviro.vsk2.data.remote.model.school.SchoolDetailsModel;
import tech.jalviro.vsk2.presentation.app.fragment.school.details.SchoolDetailsFragment;

public final class AmenityBinder extends Lambda
  implements Function2 {
  public final SchoolDetailsModel details;
  public final SchoolDetailsFragment fragment;
  @Override
  public final Object invoke(Object holderObj, final Object position) {
    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) holderObj;
    // The position arrives boxed as a Number and must be a valid index into getAmenities(), or the
    // list lookup throws.
    final int index = ((Number) position).intValue();
    Intrinsics.checkNotNullParameter(holder, "holder");
    SchoolAmenitiesModel item =
      (SchoolAmenitiesModel) this.details.getAmenities().get(index);
    IconHeadingBindingBase dt = (IconHeadingBindingBase) DataBindingUtil.getBinding(holder.itemView);
    // A row whose view has no data binding attached is left unchanged, and the call still returns
    // Unit.
    if(dt != null) {
      String name = item.getName();
      dt.headingView.setText((CharSequence) name);
      int icon = item.getIcon();
      ShapeableImageView iconView = dt.iconView;
      iconView.setImageResource(icon);
      int color = item.getColor();
      // getColor() is used as a colour resource id and resolved against the fragment's context;
      // requireContext throws if the fragment is not attached. SRC_ATOP keeps the icon's shape and
      // replaces its colours with the tint.
      int tint = ContextCompat.getColor(fragment.requireContext(), color);
      iconView.setColorFilter(tint, PorterDuff.Mode.SRC_ATOP);
    }
    return Unit.INSTANCE;
  }
  public AmenityBinder(final SchoolDetailsModel details, final SchoolDetailsFragment fragment) {
    super(2);
    this.details = details;
    this.fragment = fragment;
  }
}
