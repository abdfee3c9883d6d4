/*
 * Single-method injection interface that QuizQuestionFragmentBase gets from generatedComponent
 * during onAttach.
 */
package ti;

public interface QuizQuestionInjector {

    void inject();
}
