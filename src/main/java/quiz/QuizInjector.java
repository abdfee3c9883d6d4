/*
 * Injection entry point that the generated component implements for the quiz fragment.
 */
package quiz;

public interface QuizInjector {
    void inject();
}
