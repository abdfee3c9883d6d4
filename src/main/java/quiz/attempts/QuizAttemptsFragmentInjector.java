package quiz.attempts;

import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.quiz.quiz_attempts.QuizAttemptsFragment;

/**
 * Entry point that the quiz attempts Hilt component is cast to; it injects the given fragment
 * once.
 */
public interface QuizAttemptsFragmentInjector {
    void injectQuizAttemptsFragment(QuizAttemptsFragment quizAttemptsFragment);
}
