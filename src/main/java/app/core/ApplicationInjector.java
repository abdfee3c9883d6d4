package app.core;

/**
 * Members injector of the application. BaseHiltApplication casts the singleton component to this
 * type in onCreate. The application declares no injected fields, so the call sets nothing.
 */
public interface ApplicationInjector {
    void injectRaiseApp();
}
