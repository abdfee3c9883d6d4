/*
 * Routes class milestone actions to background jobs. FetchMilestones starts
 * FetchMilestonesContinuation and SubmitMilestone starts SubmitMilestoneContinuation, each on the
 * IO dispatcher in the view model's scope with the view model and the action passed in. The two
 * routers differ in their typed payload: lists of CydeLixModel for one, a raw JsonElement for the
 * other.
 */
package tech.jalviro.vsk2.presentation.app.fragment.school.school_class.class_milestone.vm;

import milestones.MilestoneAction;

import app.milestone.coroutine.FetchMilestonesContinuation;
import app.milestone.coroutine.SubmitMilestoneContinuation;

import milestonestates.CydeLixState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.school.remote.SchoolRepositoryRouter;

import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.ViewModelKt;

import viewmodel.BaseViewModel;

public final class CydeLixFragmentViewModel extends BaseViewModel<MilestoneAction, CydeLixState> {
    public final SchoolRepositoryRouter<java.util.List<tech.jalviro.vsk2.data.remote.model.school.class_milestone.CydeLixModel>> classRepository;
    public final SchoolRepositoryRouter<com.google.gson.JsonElement> milestoneRepository;

    public CydeLixFragmentViewModel(
            SchoolRepositoryRouter classRepository,
            SchoolRepositoryRouter milestoneRepository
    ) {
        this.classRepository = classRepository;
        this.milestoneRepository = milestoneRepository;
    }

    @Override
    public final void onEvent(MilestoneAction event) {
        // The action is not null-checked, so a null or unrecognised action falls through both
        // branches and does nothing.
        if (event instanceof MilestoneAction.FetchMilestones) {
            MilestoneAction.FetchMilestones fetch = (MilestoneAction.FetchMilestones) event;
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FetchMilestonesContinuation(this, fetch, null));
            return;
        }
        if (event instanceof MilestoneAction.SubmitMilestone) {
            MilestoneAction.SubmitMilestone submit = (MilestoneAction.SubmitMilestone) event;
            // Each submit starts its own coroutine, so repeated submits are neither serialised nor
            // deduplicated here.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SubmitMilestoneContinuation(this, submit, null));
        }
    }
}
