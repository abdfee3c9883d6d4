package tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.milestones.vm;

import m6.d_2;

import app.school.remote.SchoolRepositoryRouter;

import subjectmilestoneevent.ClassSubjectMilestonesEvent;

import subjectmilestonejobs.FetchMilestonesCoroutine;
import subjectmilestonejobs.SelectMilestoneCoroutine;

import subjectmilestonestate.ClassSubjectMilestonesState;

import we.i0_2;

import viewmodel.BaseViewModel;

/**
 * Milestones for a class subject. Fetch and Select each start their own job.
 */
public final class ClassSubjectMilestonesFragmentViewModel extends BaseViewModel<ClassSubjectMilestonesEvent, ClassSubjectMilestonesState> {
    public final SchoolRepositoryRouter repository;

    public ClassSubjectMilestonesFragmentViewModel(SchoolRepositoryRouter repository) {
        this.repository = repository;
    }

    @Override
    public final void onEvent(ClassSubjectMilestonesEvent event) {
        if (event instanceof ClassSubjectMilestonesEvent.Fetch) {
            ClassSubjectMilestonesEvent.Fetch fetch = (ClassSubjectMilestonesEvent.Fetch) event;
            d_2.D(l4.a_2.O(this), i0_2.b, 0, new FetchMilestonesCoroutine(this, fetch, null), 2);
            return;
        }
        if (event instanceof ClassSubjectMilestonesEvent.Select) {
            ClassSubjectMilestonesEvent.Select select = (ClassSubjectMilestonesEvent.Select) event;
            d_2.D(l4.a_2.O(this), i0_2.b, 0, new SelectMilestoneCoroutine(this, select, null), 2);
        }
    }
}
