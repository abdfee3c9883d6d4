package tech.jalviro.vsk2.presentation.auth.fragment.login.vm;

import loginevent.LoginEvent;

import viewmodel.StatefulViewModel;

import loginstate.LoginResult;

import app.usecase.UserQueryHandler;

/**
 * Takes LoginEvent input and publishes LoginResult. User queries go through the handler given at
 * construction.
 */
public final class LoginFragmentViewModel extends StatefulViewModel<LoginEvent, LoginResult> {
    public final UserQueryHandler userQueryHandler;

    public LoginFragmentViewModel(UserQueryHandler userQueryHandler) {
        this.userQueryHandler = userQueryHandler;
    }
}
