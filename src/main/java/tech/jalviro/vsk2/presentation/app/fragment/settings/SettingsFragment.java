/*
 * Shows the settings list in a premade recycler view. onCreateView inflates the binding and keeps
 * it until onDestroyView drops it. onViewCreated then reads that binding, sets the item count from
 * settingsItems, and installs a view factory and a binder, each given this fragment, before
 * refreshing the list.
 */
package tech.jalviro.vsk2.presentation.app.fragment.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gartatia.premaderecyclerview.PremadeRecyclerView;

import java.util.List;

import app.databinding.AbstractRecyclerBinding;

import tech.jalviro.vsk2.data.local.constants.settings_fragment.SettingsItemModel;

import app.settings.fragment.HiltFragmentBase;
import app.settings.fragment.SettingsListViewFactory;
import app.settings.fragment.SettingsListBinder;

public final class SettingsFragment extends HiltFragmentBase {
    public static final int DEFAULT_POSITION = 0;

    public List<SettingsItemModel> settingsItems;

    public AbstractRecyclerBinding binding;
    public String baseUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AbstractRecyclerBinding binding = AbstractRecyclerBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        this.binding = binding;
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // itself may live on.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AbstractRecyclerBinding binding = this.binding;
        PremadeRecyclerView itemsHolder = binding.itemsHolder;
        // settingsItems must be assigned before the view is created; if it is still null, this
        // line throws.
        itemsHolder.setItemCount(settingsItems.size());
        itemsHolder.setItemBuilder(new SettingsListViewFactory(this));
        itemsHolder.setBinding(new SettingsListBinder(this));
        // Refresh comes last so the list is built with the count, factory and binder already in
        // place.
        itemsHolder.refresh();
    }
}
