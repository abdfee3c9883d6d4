/*
 * Drives the quiz question screen. A Fetch event launches FetchQuestionsCoroutine and a Submit
 * event launches SubmitQuizCoroutine, both on the IO dispatcher in the view model's scope, each
 * receiving the view model and the event. Outcomes are typed as QuizResult through the base class,
 * and other or null events are ignored.
 */
package tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.quiz.quiz_question.vm;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import quizevent.QuizQuestionEvent;

import app.quiz.coroutines.FetchQuestionsCoroutine;
import app.quiz.coroutines.SubmitQuizCoroutine;

import domain.quiz.QuizResult;

import app.subject.SubjectFetcher;

import kotlinx.coroutines.Dispatchers;

import viewmodel.BaseViewModel;

public final class QuizQuestionFragmentViewModel extends BaseViewModel<QuizQuestionEvent, QuizResult> {
    /**
     * Two separately injected fetchers of the same type; nothing here requires them to be distinct
     * instances.
     */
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
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FetchQuestionsCoroutine(this, fetch, null));
            return;
        }
        // Nothing stops a Submit while a Fetch is still running, since each event starts its own
        // coroutine.
        if (event instanceof QuizQuestionEvent.Submit) {
            QuizQuestionEvent.Submit submit = (QuizQuestionEvent.Submit) event;
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SubmitQuizCoroutine(this, submit, null));
        }
    }
}
