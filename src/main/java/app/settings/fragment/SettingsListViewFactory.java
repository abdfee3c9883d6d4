/*
 * Row view factory for the settings list: it picks the layout for each position from the
 * fragment's settingsItems, a divider for blank items and an image-and-text row otherwise, which
 * SettingsListBinder later fills.
 */
package app.settings.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.databinding.BaseDividerBinding;
import app.databinding.ImageTextPairBinding;

import tech.jalviro.vsk2.R;
import tech.jalviro.vsk2.data.local.constants.settings_fragment.SettingsItemModel;
import tech.jalviro.vsk2.presentation.app.fragment.settings.SettingsFragment;

public final class SettingsListViewFactory extends Lambda<View> implements Function2<ViewGroup, Integer, View> {
    public final SettingsFragment $fragment;

    public SettingsListViewFactory(SettingsFragment settingsFragment) {
        super(2);
        this.$fragment = settingsFragment;
    }

    @Override
    public final View invoke(ViewGroup parent, Integer position) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        List<SettingsItemModel> settingsItems = this.$fragment.settingsItems;
        // If called before settingsItems is assigned, this throws Kotlin's uninitialized-property
        // error instead of returning a view.
        if (settingsItems == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsItems");
            throw null;
        }
        // Views are inflated with attachToParent false because the recycler attaches them itself,
        // and getRoot on either binding type gives the row view. An out-of-range position throws
        // from get.
        View root = (settingsItems.get(position).isBlank()
                ? (BaseDividerBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.divider_item_view, parent, false, (DataBindingComponent) null)
                : (ImageTextPairBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.settings_item_view, parent, false, (DataBindingComponent) null)).getRoot();
        return root;
    }
}
