/*
 * Injection entry point the message sheet base calls once on first attach.
 */
package app.bottommessage;

public interface BottomMessageDialogInjector {
    void injectBottomMessageDialogFragment();
}
