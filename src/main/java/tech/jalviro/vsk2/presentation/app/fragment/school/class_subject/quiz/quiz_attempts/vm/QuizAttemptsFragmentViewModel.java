/*
 * Holds the SubjectFetcher for the quiz-attempts screen and declares no event handling of its own.
 */
package tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.quiz.quiz_attempts.vm;

import app.subject.SubjectFetcher;

import viewmodel.BaseViewModel;

public final class QuizAttemptsFragmentViewModel extends BaseViewModel<Object, Object> {
    public final SubjectFetcher repository;

    public QuizAttemptsFragmentViewModel(SubjectFetcher repository) {
        this.repository = repository;
    }
}
