package tech.jalviro.vsk2.presentation.app.fragment.school.school_class.class_milestone.vm;

import milestones.MilestoneAction;

import app.milestone.coroutine.FetchMilestonesContinuation;
import app.milestone.coroutine.SubmitMilestoneContinuation;

import classmilestonestate.CydeLixState;

import m6.d_2;

import app.school.remote.SchoolRepositoryRouter;

import we.i0_2;

import viewmodel.BaseViewModel;

public final class CydeLixFragmentViewModel extends BaseViewModel<MilestoneAction, CydeLixState> {
    public final SchoolRepositoryRouter classRepository;
    public final SchoolRepositoryRouter milestoneRepository;

    /**
     * classRepository and milestoneRepository are both SchoolRepositoryRouter, so the compiler
     * won't catch them being passed in the wrong order.
     */
    public CydeLixFragmentViewModel(
            SchoolRepositoryRouter classRepository,
            SchoolRepositoryRouter milestoneRepository
    ) {
        this.classRepository = classRepository;
        this.milestoneRepository = milestoneRepository;
    }

    @Override
    public final void onEvent(MilestoneAction event) {
        if (event instanceof MilestoneAction.FetchMilestones) {
            MilestoneAction.FetchMilestones fetch = (MilestoneAction.FetchMilestones) event;
            d_2.D(l4.a_2.O(this), i0_2.b, 0, new FetchMilestonesContinuation(this, fetch, null), 2);
            return;
        }
        if (event instanceof MilestoneAction.SubmitMilestone) {
            MilestoneAction.SubmitMilestone submit = (MilestoneAction.SubmitMilestone) event;
            d_2.D(l4.a_2.O(this), i0_2.b, 0, new SubmitMilestoneContinuation(this, submit, null), 2);
        }
    }
}
