package auth.logout;

/**
 * Entry point that the dialog's Hilt component is cast to for its one-time injection.
 */
public interface LogoutDialogInjector {
    void injectLogoutDialog();
}
