/*
 * Holds a user query handler for a view model whose events are LogoutEvent values and whose
 * results are LogoutResult; it defines no event handling of its own.
 */
package tech.jalviro.vsk2.presentation.auth.fragment.logout.vm;

import logoutevent.LogoutEvent;

import viewmodel.BaseViewModel;

import logoutstate.LogoutResult;

import app.usecase.UserQueryHandler;

public final class LogoutDialogViewModel extends BaseViewModel<LogoutEvent, LogoutResult> {
    public final UserQueryHandler userQueryHandler;

    public LogoutDialogViewModel(UserQueryHandler userQueryHandler) {
        this.userQueryHandler = userQueryHandler;
    }
}
