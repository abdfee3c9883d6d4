package tech.jalviro.vsk2.presentation.app.fragment.home.vm;

import app.usecase.UserQueryHandler;

import th.UiState;

import homejobs.HomeDoneCoroutine;
import homejobs.LoadHomeCoroutine;

import home.state.HomeState;

import kotlininternal.Intrinsics;

import m6.d_2;

import session.UserSession;

import we.i0_2;

import viewmodel.BaseViewModel;

/**
 * Home screen view model. Events are UiState values and the state type is HomeState.
 */
public final class HomeFragmentViewModel extends BaseViewModel<UiState, HomeState> {
    public final UserQueryHandler repository;
    public final UserSession userSession;

    public HomeFragmentViewModel(UserQueryHandler repository, UserSession userSession) {
        this.repository = repository;
        this.userSession = userSession;
    }

    @Override
    public final void onEvent(UiState event) {
        Intrinsics.f("event", event);
        if (event instanceof UiState.Idle) {
            d_2.D(l4.a_2.O(this), i0_2.b, 0, new LoadHomeCoroutine(this, null), 2);
            return;
        }
        if (event instanceof UiState.Done) {
            UiState.Done done = (UiState.Done) event;
            d_2.D(l4.a_2.O(this), i0_2.b, 0, new HomeDoneCoroutine(this, null), 2);
        }
    }
}
