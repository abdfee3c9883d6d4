package app.core;

public final class ServiceFactory implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
  public final AppComponent appComponent;

  public final ModuleProvider moduleProvider;

  /**
   * Stores both references unchanged, without null checks or other state.
   */
  public ServiceFactory(AppComponent appComponent, ModuleProvider moduleProvider) {
    this.appComponent = appComponent;
    this.moduleProvider = moduleProvider;
  }

  /**
   * No view model takes the handle, so it is not kept.
   */
  @Override
  public final ServiceFactory savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
    return this;
  }

  /**
   * No view model takes the lifecycle, so it is not kept.
   */
  @Override
  public final ServiceFactory viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle) {
    return this;
  }

  @Override
  public final dagger.hilt.android.components.ViewModelComponent build() {
    return new ViewModelFactory(appComponent, moduleProvider);
  }
}
