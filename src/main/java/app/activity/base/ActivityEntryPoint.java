/*
 * Hook whose inject() ActivityInjectionListener calls through the activity's generated component.
 */
package app.activity.base;

public interface ActivityEntryPoint {
    void inject();
}
