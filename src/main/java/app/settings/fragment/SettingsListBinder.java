/*
 * Row binder for the settings list: it looks up the item at the bound position in the fragment's
 * settingsItems and fills an image-and-text row with its heading, icon and supporting text,
 * routing clicks back through the fragment.
 */
package app.settings.fragment;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.databinding.ImageTextPairBinding;
import app.navigation.ClickRouter;

import tech.jalviro.vsk2.data.local.constants.settings_fragment.SettingsItemModel;
import tech.jalviro.vsk2.presentation.app.fragment.settings.SettingsFragment;

public final class SettingsListBinder extends Lambda<Unit> implements Function2<RecyclerView.ViewHolder, Integer, Unit> {
    public final SettingsFragment $fragment;

    public SettingsListBinder(SettingsFragment settingsFragment) {
        super(2);
        this.$fragment = settingsFragment;
    }

    @Override
    public final Unit invoke(RecyclerView.ViewHolder holder, Integer position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        SettingsFragment settingsFragment = this.$fragment;
        List<SettingsItemModel> settingsItems = settingsFragment.settingsItems;
        // Reading the list before the fragment assigns it throws Kotlin's uninitialized-property
        // error; the throw null is never reached.
        if (settingsItems == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsItems");
            throw null;
        }
        SettingsItemModel settingsItemModel = settingsItems.get(position);
        // Blank entries have no heading or icon to show, so returning here leaves their divider
        // view as it was inflated.
        if (settingsItemModel.isBlank()) {
            return Unit.INSTANCE;
        }
        ImageTextPairBinding imageTextPairBinding = (ImageTextPairBinding) DataBindingUtil.getBinding(holder.itemView);
        // A view not created through data binding has no binding object, so it is skipped instead
        // of failing.
        if (imageTextPairBinding == null) {
            return Unit.INSTANCE;
        }
        imageTextPairBinding.headingView.setText(settingsItemModel.getHeading());
        imageTextPairBinding.iconView.setImageResource(settingsItemModel.getIcon());
        imageTextPairBinding.subHeadingView.setText(settingsItemModel.getSupportingText());
        // The view is VISIBLE (0) when supporting text exists and GONE (8) otherwise, so a row
        // without it collapses to the heading alone.
        imageTextPairBinding.subHeadingView.setVisibility(settingsItemModel.getSupportingText() != null ? 0 : 8);
        // Each bind installs a fresh router carrying this item, so a recycled row never clicks
        // through to its previous item.
        imageTextPairBinding.getRoot().setOnClickListener(new ClickRouter(settingsFragment, 11, settingsItemModel));
        return Unit.INSTANCE;
    }
}
