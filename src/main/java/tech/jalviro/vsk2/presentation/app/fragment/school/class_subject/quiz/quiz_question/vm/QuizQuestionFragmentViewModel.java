package tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.quiz.quiz_question.vm;

import m6.d_2;

import quizevent.QuizQuestionEvent;

import app.quiz.coroutines.FetchQuestionsCoroutine;
import app.quiz.coroutines.SubmitQuizCoroutine;

import domain.quiz.QuizResult;

import app.subject.SubjectFetcher;

import we.i0_2;

import viewmodel.BaseViewModel;

/**
 * Both repositories are SubjectFetcher, so swapping the constructor arguments compiles without
 * error.
 */
public final class QuizQuestionFragmentViewModel extends BaseViewModel<QuizQuestionEvent, QuizResult> {
    public final SubjectFetcher questionRepository;
    public final SubjectFetcher answerRepository;

    public QuizQuestionFragmentViewModel(
            SubjectFetcher questionRepository,
            SubjectFetcher answerRepository) {
        this.questionRepository = questionRepository;
        this.answerRepository = answerRepository;
    }

    @Override
    public final void onEvent(QuizQuestionEvent event) {
        if (event instanceof QuizQuestionEvent.Fetch) {
            QuizQuestionEvent.Fetch fetch = (QuizQuestionEvent.Fetch) event;
            d_2.D(l4.a_2.O(this), i0_2.b, 0, new FetchQuestionsCoroutine(this, fetch, null), 2);
            return;
        }
        if (event instanceof QuizQuestionEvent.Submit) {
            QuizQuestionEvent.Submit submit = (QuizQuestionEvent.Submit) event;
            d_2.D(l4.a_2.O(this), i0_2.b, 0, new SubmitQuizCoroutine(this, submit, null), 2);
        }
    }
}
