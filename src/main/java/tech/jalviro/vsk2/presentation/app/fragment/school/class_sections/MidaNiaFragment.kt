/*
 * Shows a paged list of the sections of one class and opens either a students screen or an
 * attendance screen for the tapped section. onViewCreated reads the class and origin from
 * navigation arguments, then, while the view is at least STARTED, feeds pages from the view model
 * into the adapter and watches the adapter's load states. Those states end the refresh indicator
 * and set an empty, error or default UI message on the view model. The base class gets the adapter
 * through getAdapter and the view model through getViewModel, and onStateReset reloads the list.
 */
package tech.jalviro.vsk2.presentation.app.fragment.school.class_sections

import sections.ClassSectionHolder
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.cachedIn
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation.args.MidaNiaFragmentArgs
import app.navigation.args.MidaNiaFragmentBase
import app.navigation.args.ClassStudentsNavAction
import app.navigation.args.StudentAttendanceNavAction
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import loadstate.LoadingStateAdapter
import tech.jalviro.vsk2.data.local.model.listing.UIError
import tech.jalviro.vsk2.data.remote.model.school.ClassSectionModel
import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel
import tech.jalviro.vsk2.presentation.app.fragment.school.class_sections.vm.MidaNiaFragmentViewModel
import app.core.ErrorMessages.getErrorMessage

class MidaNiaFragment : MidaNiaFragmentBase() {

    lateinit var midaNiaAdapter: ClassSectionHolder
    lateinit var classModel: ClassModel
    /**
     * Case-insensitive origin: "students" (so "Students" too) routes taps to the class students
     * screen, and any other value routes them to student attendance.
     */
    lateinit var from: String

    val viewModel: MidaNiaFragmentViewModel by viewModels()

    @Suppress("UNCHECKED_CAST")
    override fun <T> getAdapter(): T {
        // run hands back the adapter wrapped with its load-state header and footer.
        return midaNiaAdapter.run {
            // Reads classModel and from only when a tap happens, so they must already be set by
            // onViewCreated.
            onItemClick = { section: ClassSectionModel ->

                val action: NavDirections = when (from.lowercase()) {
                    "students" -> {
                        ClassStudentsNavAction(classModel, section)
                    }

                    else -> {
                        StudentAttendanceNavAction(classModel, section)
                    }
                }
                this@MidaNiaFragment.findNavController().navigate(action)
            }

            // Header and footer both retry the same adapter, so a retry from either reloads the
            // failed page.
            withLoadStateHeaderAndFooter(
                LoadingStateAdapter { midaNiaAdapter.retry() },
                LoadingStateAdapter { midaNiaAdapter.retry() }
            )
        } as T

    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both arguments are read before the collectors start, because fetchPager needs the class
        // id.
        classModel = navArgs<MidaNiaFragmentArgs>().value.classModel
        from = navArgs<MidaNiaFragmentArgs>().value.from
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // cachedIn(this) ties the paging cache to this repeat block, so each return to
                    // STARTED calls fetchPager again and starts a new cache; collectLatest drops a
                    // submitData still running when newer paging data arrives.
                    viewModel.fetchPager(classModel.id).cachedIn(this).collectLatest {
                        midaNiaAdapter.submitData(it)
                    }
                }
                launch {
                    midaNiaAdapter.loadStateFlow.collectLatest { loadStates ->
                        val refreshState = loadStates.source.refresh
                        // Loading leaves the indicator on; only a settled refresh, successful or
                        // failed, turns it off.
                        if (refreshState is LoadState.NotLoading || refreshState is LoadState.Error) {
                            setRefreshingState(false)
                        }
                        // An empty or failed first load only shows a message while the list has no items
                        if (refreshState is LoadState.NotLoading && loadStates.append.endOfPaginationReached && midaNiaAdapter.itemCount < 1) {
                            // NotLoading with the end of pagination reached and no items means the
                            // class has no sections.
                            viewModel.setUiError(UIError(true, "No section found !"))
                        } else if (refreshState is LoadState.Error && midaNiaAdapter.itemCount < 1) {
                            viewModel.setUiError(UIError(true, getErrorMessage(refreshState.error)))
                        } else {
                            viewModel.setUiError(UIError.createDefault())
                        }
                    }
                }
            }
        }

        // The load-state collector above turns this indicator off once the refresh settles.
        setRefreshingState(true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> getViewModel(): T = viewModel as T

    override fun onStateReset() {
        // The new refresh load reports through loadStateFlow, so the indicator and message update
        // in the collector.
        midaNiaAdapter.refresh()
    }

}
