/*
 * Injection entry point called once by ActivityContextListener for the activity.
 */
package app.ui.activity;

public interface ActivityInjector {
  void inject();
}
