/*
 * Routes location update events to background work. A Refresh event starts RefreshLocationAction,
 * and a LocationPicked event starts PickLocationAction with that event; each runs on the IO
 * dispatcher in the view model's scope. Both actions receive this view model, which is how they
 * reach the location holder and school repository it keeps. Events of any other type are dropped
 * without effect.
 */
package tech.jalviro.vsk2.presentation.app.fragment.school.update_location.vm;

import app.school.remote.SchoolRepositoryRouter;

import location.ContextHolder;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import locationevent.LocationUpdateEvent;

import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.ViewModelKt;

import locationaction.PickLocationAction;

import locationaction.RefreshLocationAction;

import viewmodel.BaseViewModel;

import domain.location.LocationResult;

public final class SchoolLocationUpdateFragmentViewModel extends BaseViewModel<LocationUpdateEvent, LocationResult> {
    public final ContextHolder locationRepository;
    public final SchoolRepositoryRouter<com.google.gson.JsonElement> schoolRepository;

    public SchoolLocationUpdateFragmentViewModel(
            ContextHolder locationRepository,
            SchoolRepositoryRouter schoolRepository
    ) {
        this.locationRepository = locationRepository;
        this.schoolRepository = schoolRepository;
    }

    public final void onEvent(LocationUpdateEvent event) {
        // Each event starts its matching action as a coroutine
        if (event instanceof LocationUpdateEvent.Refresh) {
            // Launching in the view model scope means the job is cancelled when the view model is
            // cleared, so a refresh cannot outlive this view model.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RefreshLocationAction(this, null));
        } else if (event instanceof LocationUpdateEvent.LocationPicked) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PickLocationAction(this, (LocationUpdateEvent.LocationPicked) event, null));
        }
    }
}
