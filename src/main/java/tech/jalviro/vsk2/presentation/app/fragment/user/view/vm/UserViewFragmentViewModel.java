package tech.jalviro.vsk2.presentation.app.fragment.user.view.vm;

import app.user.state.UserContentState;

import content.ContentRepository;

import viewmodel.StatefulViewModel;

import userviewstate.UserResultState;

/**
 * Takes UserContentState input and publishes UserResultState, reading through the content
 * repository.
 */
public final class UserViewFragmentViewModel extends StatefulViewModel<UserContentState, UserResultState> {
    public final ContentRepository repository;


    public UserViewFragmentViewModel(ContentRepository repository) {
        this.repository = repository;
    }
}
