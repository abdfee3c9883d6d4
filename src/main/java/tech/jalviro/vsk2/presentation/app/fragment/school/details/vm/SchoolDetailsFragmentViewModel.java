package tech.jalviro.vsk2.presentation.app.fragment.school.details.vm;

import app.school.remote.SchoolRepositoryRouter;

import schooldetails.SchoolDetailsState;

import school.request.SchoolRequest;

import viewmodel.BaseViewModel;

/**
 * Takes SchoolRequest events and SchoolDetailsState state, but declares no onEvent override here.
 */
public final class SchoolDetailsFragmentViewModel extends BaseViewModel<SchoolRequest, SchoolDetailsState> {
    public final SchoolRepositoryRouter repository;

    public SchoolDetailsFragmentViewModel(SchoolRepositoryRouter repository) {
        this.repository = repository;
    }
}
