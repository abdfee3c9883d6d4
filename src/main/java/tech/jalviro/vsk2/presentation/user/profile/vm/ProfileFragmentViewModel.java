/*
 * Turns UserEvent values into background work for the profile screen. onEvent starts a
 * FetchUserCoroutine for FetchUser and ignores every other event. The coroutine runs on the IO
 * dispatcher inside the view model's own scope, so the work is cancelled when that scope is
 * cleared. It receives this view model, which holds the public repository field.
 */
package tech.jalviro.vsk2.presentation.user.profile.vm;

import androidx.lifecycle.ViewModelKt;

import app.usecase.UserQueryHandler;

import event.UserEvent;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import profilejobs.FetchUserCoroutine;

import app.user.state2.UserState;

import viewmodel.BaseViewModel;

/**
 * Keeps the query handler; FetchUser loads the stored user and publishes it as UserFetched.
 */
public final class ProfileFragmentViewModel extends BaseViewModel<UserEvent, UserState> {

    /**
     * Public and final, so code holding the view model, such as the coroutine it passes itself to,
     * can reach the handler directly.
     */
    public final UserQueryHandler repository;

    public ProfileFragmentViewModel(
            UserQueryHandler repository
    ) {
        super();
        this.repository = repository;
    }

    @Override
    public final void onEvent(UserEvent event) {
        // Only FetchUser is handled; any other UserEvent subtype falls through without effect.
        if (event instanceof UserEvent.FetchUser) {
            // The null continuation is normal for a coroutine body handed to launch, because
            // launch supplies its own completion through create.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FetchUserCoroutine(this, null));
        }
    }

}
