/*
 * Turns a FetchContents event into a FetchContentsCoroutine launched on the IO dispatcher in the
 * view model's scope, handing it this view model and the event. The coroutine reaches the
 * repository adapter through this view model. Other UserContentState events are ignored.
 */
package tech.jalviro.vsk2.presentation.app.fragment.user.view.vm;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import userviewjobs.FetchContentsCoroutine;

import app.user.state.UserContentState;

import adapter.RepositoryAdapter;

import viewmodel.BaseViewModel;

import userviewstate.UserResultState;

public final class UserViewFragmentViewModel extends BaseViewModel<UserContentState, UserResultState> {
    public final RepositoryAdapter repository;


    public UserViewFragmentViewModel(RepositoryAdapter repository) {
        this.repository = repository;
    }

    @Override
    public final void onEvent(UserContentState event) {
        if (event instanceof UserContentState.FetchContents) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FetchContentsCoroutine(this, (UserContentState.FetchContents) event, null));
        }
    }
}
