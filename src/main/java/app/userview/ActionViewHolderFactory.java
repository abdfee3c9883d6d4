/*
 * Creates the item view for a user's action list by inflating action_view_horizontal through data
 * binding and returning its root view. One shared INSTANCE serves all callers because it keeps no
 * state.
 */
package app.userview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.SimpleItemBaseBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tech.jalviro.vsk2.R;

/** Inflates the horizontal action item view for a parent and view type. */
public final class ActionViewHolderFactory extends Lambda<View> implements Function2<ViewGroup, Integer, View> {
    public static final ActionViewHolderFactory INSTANCE = new ActionViewHolderFactory();

    public ActionViewHolderFactory() {
        super(2);
    }

    @Override
    public final View invoke(ViewGroup obj, Integer obj2) {
        // The view-type argument is unboxed but ignored, so every call inflates the same layout.
        ViewGroup viewGroup = (ViewGroup) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches item views itself; inflating through
        // DataBindingUtil lets ActionBinder find the binding later with getBinding.
        return ((SimpleItemBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.action_view_horizontal, viewGroup, false, null)).getRoot();
    }
}
