package tech.jalviro.vsk2.presentation.app.fragment.school.update_location.vm;

import app.school.remote.SchoolRepositoryRouter;

import location.ContextHolder;

import m6.d_2;

import locationevent.LocationUpdateEvent;

import we.i0_2;

import locationaction.PickLocationAction;

import locationaction.RefreshLocationAction;

import viewmodel.StatefulViewModel;

import domain.location.LocationResult;

/**
 * Takes LocationUpdateEvent input and publishes LocationResult, using the two repositories given
 * at construction.
 */
public final class SchoolLocationUpdateFragmentViewModel extends StatefulViewModel<LocationUpdateEvent, LocationResult> {
    public final ContextHolder locationRepository;
    public final SchoolRepositoryRouter schoolRepository;

    public SchoolLocationUpdateFragmentViewModel(
            ContextHolder locationRepository,
            SchoolRepositoryRouter schoolRepository
    ) {
        this.locationRepository = locationRepository;
        this.schoolRepository = schoolRepository;
    }

    /**
     * Only the two subtypes below do anything. Other subtypes, or a null event, fail both
     * instanceof checks and are silently ignored.
     */
    public final void onEvent(LocationUpdateEvent event) {
        // Each event starts its matching action as a coroutine
        if (event instanceof LocationUpdateEvent.Refresh) {
            d_2.D(l4.a_2.O(this), i0_2.b, 0, new RefreshLocationAction(this, null), 2);
        } else if (event instanceof LocationUpdateEvent.LocationPicked) {
            // The cast is backed by the instanceof check above, and the action gets the picked
            // event itself.
            d_2.D(l4.a_2.O(this), i0_2.b, 0, new PickLocationAction(this, (LocationUpdateEvent.LocationPicked) event, null), 2);
        }
    }
}
