package app.permission;

/**
 * Hilt injector contract for NotificationPermissionFragment.
 */
public interface Injector{
   /** Injects the dependencies of the given fragment. */
   void inject(NotificationPermissionFragment fragment);
}
