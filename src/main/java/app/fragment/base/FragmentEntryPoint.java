/*
 * Hook whose inject() InjectableFragment calls through its generated component on first attach.
 */
package app.fragment.base;

public interface FragmentEntryPoint {
    void inject();
}
