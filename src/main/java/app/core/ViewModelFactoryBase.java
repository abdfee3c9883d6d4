package app.core;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The view model component. HiltViewModelFactory builds one per view model through ServiceFactory
 * and looks the requested class name up in the map below.
 */
public abstract class ViewModelFactoryBase implements GeneratedComponent, ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    /**
     * The view model providers, keyed by the fully qualified class name of each view model.
     */
    public abstract Map<String, Provider<ViewModel>> getViewModelProviders();

    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        return getViewModelProviders();
    }
}
