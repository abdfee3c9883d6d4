package app.core;

public final class ServiceFactory implements ma.a_2 {
  public final AppComponent appComponent;

  public final ModuleProvider moduleProvider;

  /**
   * Stores both references unchanged, without null checks or other state.
   */
  public ServiceFactory(AppComponent appComponent, ModuleProvider moduleProvider) {
    this.appComponent = appComponent;
    this.moduleProvider = moduleProvider;
  }
}
