/*
 * Loads one school's details. fetchSchool launches FetchSchoolCoroutine on the IO dispatcher in
 * the view model's scope, passing the view model and the request. Results are typed as SchoolState
 * through the base class.
 */
package tech.jalviro.vsk2.presentation.app.fragment.school.details.vm;

import app.school.remote.SchoolRepositoryRouter;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.ViewModelKt;

import school.state.SchoolState;

import school.request.SchoolRequest;

import viewmodel.BaseViewModel;

public final class SchoolDetailsFragmentViewModel extends BaseViewModel<SchoolRequest, SchoolState> {
    public final SchoolRepositoryRouter<tech.jalviro.vsk2.data.remote.model.school.SchoolDetailsModel> repository;

    public SchoolDetailsFragmentViewModel(SchoolRepositoryRouter repository) {
        this.repository = repository;
    }

    /** Loads the school's details on the IO dispatcher; the answer arrives on uiState. */
    public final void fetchSchool(SchoolRequest request) {
        // Only SchoolFetch requests start work; any other request kind, or null, is ignored.
        if (request instanceof SchoolRequest.SchoolFetch) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new FetchSchoolCoroutine(this, (SchoolRequest.SchoolFetch) request));
        }
    }
}
