/*
 * Single-method contract that the fragment's generated component is cast to so it can inject the
 * fragment.
 */
package home2;

public interface HomeFragmentInjector {
    void inject();
}
