/*
 * Turns home-screen UiState events into background work. An Idle event starts LoadHomeCoroutine
 * and a Done event starts HomeDoneCoroutine. Each runs on the IO dispatcher within the view
 * model's scope, so it is cancelled when the view model is cleared. Both receive the view model
 * itself, through which the two public dependencies can be reached.
 */
package tech.jalviro.vsk2.presentation.app.fragment.home.vm;

import app.usecase.UserQueryHandler;

import th.UiState;

import homejobs.HomeDoneCoroutine;
import homejobs.LoadHomeCoroutine;

import home.state.HomeState;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import adapter.RepositoryAdapter;

import viewmodel.BaseViewModel;

public final class HomeFragmentViewModel extends BaseViewModel<UiState, HomeState> {
    public final UserQueryHandler repository;
    public final RepositoryAdapter userSession;

    public HomeFragmentViewModel(UserQueryHandler repository, RepositoryAdapter userSession) {
        this.repository = repository;
        this.userSession = userSession;
    }

    @Override
    public final void onEvent(UiState event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Each call launches a new coroutine and returns at once, with no waiting or
        // deduplication, so two Idle events start two loads side by side.
        if (event instanceof UiState.Idle) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadHomeCoroutine(this, null));
            return;
        }
        if (event instanceof UiState.Done) {
            UiState.Done done = (UiState.Done) event;
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new HomeDoneCoroutine(this, null));
        }
    }
}
