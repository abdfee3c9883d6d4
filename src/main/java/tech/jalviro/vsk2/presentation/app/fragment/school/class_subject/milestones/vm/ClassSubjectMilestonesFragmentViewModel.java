/*
 * Routes the class-subject milestone screen's events to background jobs. A Fetch event starts
 * FetchMilestonesCoroutine and a Select event starts SelectMilestoneCoroutine. Each runs on the IO
 * dispatcher in the view model's scope and is given the view model and the event itself. Results
 * are typed as ClassSubjectMilestonesState through the base class.
 */
package tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.milestones.vm;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.school.remote.SchoolRepositoryRouter;

import subjectmilestoneevent.ClassSubjectMilestonesEvent;

import subjectmilestonejobs.FetchMilestonesCoroutine;
import subjectmilestonejobs.SelectMilestoneCoroutine;

import subjectmilestonestate.ClassSubjectMilestonesState;

import kotlinx.coroutines.Dispatchers;

import viewmodel.BaseViewModel;

public final class ClassSubjectMilestonesFragmentViewModel extends BaseViewModel<ClassSubjectMilestonesEvent, ClassSubjectMilestonesState> {
    public final SchoolRepositoryRouter<java.util.List<tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectMilestoneModel>> repository;

    public ClassSubjectMilestonesFragmentViewModel(SchoolRepositoryRouter repository) {
        this.repository = repository;
    }

    @Override
    public final void onEvent(ClassSubjectMilestonesEvent event) {
        // The event is not null-checked, so a null or unknown event matches neither branch and is
        // dropped silently.
        if (event instanceof ClassSubjectMilestonesEvent.Fetch) {
            ClassSubjectMilestonesEvent.Fetch fetch = (ClassSubjectMilestonesEvent.Fetch) event;
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FetchMilestonesCoroutine(this, fetch, null));
            return;
        }
        // Launches are fire-and-forget, so a Select can run while an earlier Fetch is still in
        // flight.
        if (event instanceof ClassSubjectMilestonesEvent.Select) {
            ClassSubjectMilestonesEvent.Select select = (ClassSubjectMilestonesEvent.Select) event;
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SelectMilestoneCoroutine(this, select, null));
        }
    }
}
