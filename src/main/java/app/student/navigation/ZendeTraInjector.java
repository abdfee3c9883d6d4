/*
 * Injection entry point ZendeTraFragmentBase calls once on first attach.
 */
package app.student.navigation;

public interface ZendeTraInjector {
    void injectZendeTraFragment();
}
