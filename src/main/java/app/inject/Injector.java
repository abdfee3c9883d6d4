package app.inject;

/**
 * Performs member injection for the activity.
 */
public interface Injector {
    /**
     * Called at most once per activity, from the injection listener.
     */
    void inject();
}
