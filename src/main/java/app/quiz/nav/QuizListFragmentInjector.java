package app.quiz.nav;

import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.quiz.quiz_list.QuizListFragment;

/**
 * Injects the dependencies of {@link QuizListFragment}.
 */
public interface QuizListFragmentInjector {
    /**
     * The base class calls this once per fragment instance.
     */
    void injectQuizListFragment(QuizListFragment fragment);
}
