/*
 * Shows a paged list of one school's classes and opens a destination for the class the user taps.
 * In onViewCreated the fragment reads the "from" navigation argument. While the view is at least
 * STARTED, it builds a Pager over ClassesPagingSourceFactory using the stored school id and feeds
 * each page into the injected adapter. A second collector watches the adapter's load states to
 * stop the refresh indicator and to set an empty-list or error message on the view model.
 * getAdapter adds retrying header and footer adapters, and onStateReset reloads the list.
 */
package tech.jalviro.vsk2.presentation.app.fragment.school.classes

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import app.school.classes.HiltSchoolClassFragment
import app.school.classes.SchoolClassFragmentArgs
import app.school.classes.ActionSchoolClassFragmentToMidaNiaFragment
import app.school.classes.ActionSchoolClassFragmentToClassViewFragment

import app.classes2.ClassesAdapter

import app.core.ErrorMessages

import loadstate.LoadingStateAdapter

import pagingsources.ClassesPagingSourceFactory

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import tech.jalviro.vsk2.data.local.model.listing.UIError
import tech.jalviro.vsk2.presentation.app.fragment.school.classes.vm.SchoolClassFragmentViewModel

@AndroidEntryPoint
class SchoolClassFragment : HiltSchoolClassFragment() {

    @Inject
    lateinit var schoolClassAdapter: ClassesAdapter

    private val viewModel: SchoolClassFragmentViewModel by viewModels()
    /**
     * Set in onViewCreated and read by the click handler only when a row is tapped.
     */
    private lateinit var from: String

    @Suppress("UNCHECKED_CAST")
    override fun <T> getAdapter(): T {
        // run hands back the adapter wrapped with its load-state header and footer.
        return schoolClassAdapter.run {
            // Only three values of from are handled, and any other value makes a tap do nothing.
            // "students" and "student_attendance" open the same destination with the first letter
            // of the class name upper-cased, so "grade a" becomes "Grade a" and a null name
            // becomes "". "students" passes from through, while "student_attendance" passes
            // "attendance". "class" opens the class view with the formatted name, or "Class" when
            // that is null.
            onClassClick = { data ->
                when (from) {
                    "students" -> {
                        findNavController().navigate(
                            ActionSchoolClassFragmentToMidaNiaFragment(
                                data,
                                (data.class_name ?: "")
                                    .replaceFirstChar { it.uppercase() },
                                from
                            )
                        )
                    }

                    "class" -> findNavController().navigate(
                        ActionSchoolClassFragmentToClassViewFragment(
                            data.classNameFormatted() ?: "Class",
                            data
                        )
                    )

                    "student_attendance" -> findNavController().navigate(
                        ActionSchoolClassFragmentToMidaNiaFragment(
                            data,
                            (data.class_name ?: "")
                                .replaceFirstChar { it.uppercase() },
                            "attendance"
                        )
                    )
                }
            }
            // Header and footer both retry the same adapter, so a failed load at either end
            // reloads through it.
            withLoadStateHeaderAndFooter(
                LoadingStateAdapter { schoolClassAdapter.retry() },
                LoadingStateAdapter { schoolClassAdapter.retry() }
            )
        } as T
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> getViewModel(): T = viewModel as T

    override fun onStateReset() {
        // Refresh reloads the list through the paging source.
        schoolClassAdapter.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        from = navArgs<SchoolClassFragmentArgs>().value.from
        // Collection waits until the view reaches STARTED, so the indicator is switched on at the
        // end of this method before any load state can switch it off.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // When no id is stored, an empty string is passed to the paging source.
                    val schoolId = viewModel.appPreferences.getString("school_id", "")
                        .orEmpty()
                    // cachedIn(this) ties the cached pages to this inner coroutine, so falling
                    // below STARTED drops them and the next start builds a new Pager.
                    Pager(
                        PagingConfig(pageSize = 20),
                        pagingSourceFactory = ClassesPagingSourceFactory(viewModel, schoolId)
                    ).flow
                        .cachedIn(this)
                        .collectLatest { schoolClassAdapter.submitData(it) }
                }

                launch {
                    // An empty-list message is shown only when refresh finished, appending reached
                    // the end and no rows exist. An error message is shown only when refresh
                    // failed with no rows. Any other state resets the message, so a failed refresh
                    // over existing rows keeps those rows without an error.
                    schoolClassAdapter.loadStateFlow.collectLatest { loadStates ->
                        if (loadStates.source.refresh is LoadState.NotLoading || loadStates.source.refresh is LoadState.Error)
                            setRefreshingState(false)

                        if (loadStates.source.refresh is LoadState.NotLoading && loadStates.append.endOfPaginationReached && schoolClassAdapter.itemCount < 1)
                            viewModel.setUiError(UIError(true, "No class found !"))
                        else if (loadStates.source.refresh is LoadState.Error && schoolClassAdapter.itemCount < 1)
                            viewModel.setUiError(UIError(true, ErrorMessages.fromThrowable((loadStates.source.refresh as LoadState.Error).error)))
                        else viewModel.setUiError(UIError.createDefault())
                    }
                }
            }
        }

        // Initial UI State: Refreshing
        setRefreshingState(true)
    }

}
