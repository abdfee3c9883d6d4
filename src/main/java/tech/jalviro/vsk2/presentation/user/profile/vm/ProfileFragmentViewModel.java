package tech.jalviro.vsk2.presentation.user.profile.vm;

import app.usecase.UserQueryHandler;

import fl.ProfileEvent;

import app.user.state2.UserState;

import xk.BaseViewModel;

/**
 * Only keeps the query handler; event and state handling come from BaseViewModel's type
 * parameters.
 */
public final class ProfileFragmentViewModel extends BaseViewModel<ProfileEvent, UserState> {

    public final UserQueryHandler repository;

    public ProfileFragmentViewModel(
            UserQueryHandler repository
    ) {
        super();
        this.repository = repository;
    }

}
