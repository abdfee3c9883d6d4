/*
 * Handles login events by launching a LoginCoroutine on the IO dispatcher in the view model's
 * scope, passing it this view model and the Login event. The coroutine can use the user query
 * handler kept here. Any other LoginEvent is ignored.
 */
package tech.jalviro.vsk2.presentation.auth.fragment.login.vm;

import androidx.lifecycle.ViewModelKt;

import auth.login.LoginCoroutine;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import loginevent.LoginEvent;

import viewmodel.BaseViewModel;

import loginstate.LoginResult;

import app.usecase.UserQueryHandler;

public final class LoginFragmentViewModel extends BaseViewModel<LoginEvent, LoginResult> {
    public final UserQueryHandler userQueryHandler;

    public LoginFragmentViewModel(UserQueryHandler userQueryHandler) {
        this.userQueryHandler = userQueryHandler;
    }

    @Override
    public final void onEvent(LoginEvent event) {
        if (event instanceof LoginEvent.Login) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoginCoroutine(this, (LoginEvent.Login) event, null));
        }
    }
}
