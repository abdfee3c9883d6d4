/*
 * Shows the paged student list for one class and section, which come in through navigation
 * arguments. onViewCreated reads both models and, when the stored role contains "teacher", adds a
 * create-student menu item. While the view is at least started, it feeds paging data from the view
 * model into the injected adapter and turns the adapter's load states into refreshing and error
 * state on the view model. The overrides supply the wrapped adapter, layout manager and view
 * model, and onStateReset reloads the adapter.
 */
package tech.jalviro.vsk2.presentation.app.fragment.school.class_student.class_students

import android.content.SharedPreferences
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.cachedIn
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import presentation.classstudents.navigation.ClassStudentsFragmentArgs
import students.ClassStudentsFragmentDirections
import presentation.classstudents.navigation.HiltClassStudentsFragment

import app.student.ui.StudentListAdapter

import loadstate.LoadingStateAdapter

import app.core.toErrorMessage

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import tech.jalviro.vsk2.R
import tech.jalviro.vsk2.data.local.model.listing.UIError
import tech.jalviro.vsk2.data.remote.model.school.ClassSectionModel
import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel
import tech.jalviro.vsk2.data.remote.model.user.UserResourceModel
import tech.jalviro.vsk2.presentation.app.fragment.school.class_student.class_students.vm.ClassStudentsFragmentViewModel

@AndroidEntryPoint
class ClassStudentsFragment : HiltClassStudentsFragment() {

    @Inject
    lateinit var classStudentsAdapter: StudentListAdapter

    /**
     * Assigned from navigation arguments at the start of onViewCreated. The menu handler and the
     * paging collector read them, so neither may run before that assignment.
     */
    private lateinit var classModel: ClassModel
    private lateinit var classSectionModel: ClassSectionModel

    @Inject
    lateinit var appSharedPreferences: SharedPreferences

    private val viewModel: ClassStudentsFragmentViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        classModel = navArgs<ClassStudentsFragmentArgs>().value.classModel
        classSectionModel = navArgs<ClassStudentsFragmentArgs>().value.classSectionModel

        // With a non-null default, a missing role gives an empty string, not "user". The elvis
        // fallback only matters if getString returns null, and in either case the teacher check
        // below is false.
        val role = appSharedPreferences.getString("role", "") ?: "user"
        // Substring match, so any role text containing "teacher" enables the create-student menu.
        val hasRoleTeach = role.contains("teacher")

        if (hasRoleTeach) {
            // Bound to viewLifecycleOwner, so the provider is removed when the view is destroyed
            // and is not stacked again when the view is recreated.
            requireActivity().addMenuProvider(object : MenuProvider {
                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    when (menuItem.itemId) {
                        R.id.createStudentMenuBtn -> {
                            findNavController().navigate(
                                ClassStudentsFragmentDirections
                                    .actionClassStudentsFragmentToAddStudentFragment(classModel)
                            )
                            return true
                        }
                    }
                    // Returning false leaves unrecognised items for other providers or the
                    // activity to handle.
                    return false
                }

                override fun onPrepareMenu(menu: Menu) {

                }

                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.students_fragment_menu, menu)
                }

                override fun onMenuClosed(menu: Menu) {
                }

            }, viewLifecycleOwner)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and relaunched when
            // it returns, which requests a fresh paging flow from the view model each time.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // cachedIn scopes the paging cache to this repeat block, and collectLatest
                    // abandons an in-progress submitData as soon as newer paging data arrives.
                    viewModel.getClassStudents(classModel.id, classSectionModel.id).cachedIn(this).collectLatest {
                        classStudentsAdapter.submitData(it)
                    }
                }
                launch {
                    classStudentsAdapter.loadStateFlow.collectLatest {
                        // Refresh counts as finished on success or failure. While it is still
                        // Loading, the refreshing indicator is left as it is.
                        val isLoadFinished = it.source.refresh is LoadState.NotLoading
                                || it.source.refresh is LoadState.Error
                        if (isLoadFinished) {
                            setRefreshingState(false)
                        }
                        // Example: an empty first page with no further pages gives refresh
                        // NotLoading, endOfPaginationReached true and itemCount 0, so the empty
                        // message is set.
                        if (it.source.refresh is LoadState.NotLoading
                            && it.append.endOfPaginationReached
                            && classStudentsAdapter.itemCount < 1
                        ) {
                            viewModel.setError(UIError(true, "No student found !"))
                        } else if (it.source.refresh is LoadState.Error && classStudentsAdapter.itemCount < 1) {
                            // A refresh error is surfaced only when no items are shown. With rows
                            // already displayed, the error state falls through to the default
                            // instead.
                            viewModel.setError(
                                UIError(true, (it.source.refresh as LoadState.Error).error.toErrorMessage())
                            )
                        } else {
                            viewModel.setError(UIError.createDefault())
                        }
                    }
                }
            }
        }

        // Set after the collectors are launched. The first finished refresh state turns it off
        // again.
        setRefreshingState(true)
    }

    /**
     * Sets the click callback, then returns the ConcatAdapter built by
     * withLoadStateHeaderAndFooter rather than the bare list adapter. It is cast unchecked to
     * whatever T the caller requests.
     */
    override fun <T> getAdapter(): T {
        return classStudentsAdapter.run {
            onStudentClick = { data: UserResourceModel ->
                findNavController().navigate(
                    ClassStudentsFragmentDirections.actionClassStudentsFragmentToUserViewFragment(data)
                )
            }
            // Header and footer both retry the failed load
            withLoadStateHeaderAndFooter(
                header = LoadingStateAdapter { classStudentsAdapter.retry() },
                footer = LoadingStateAdapter { classStudentsAdapter.retry() }
            )
        } as T
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun <T> getViewModel(): T {
        return viewModel as T
    }

    override fun onStateReset() {
        // Restarts paging from the first page. The resulting refresh states reach the load-state
        // collector above, which updates the refreshing indicator and error state.
        classStudentsAdapter.refresh()
    }

}
