/*
 * Shows a paged list of teachers, where tapping a phone dials it and tapping a teacher navigates
 * to a user view. While the view is at least STARTED, one coroutine builds a Pager over
 * TeacherPagingSource with pages of 20 and feeds the adapter. A second coroutine watches the
 * adapter's load states to stop the refresh indicator and send an empty, error or default UIError
 * to the view model. The view model, adapter and layout manager reach HiltBaseFragment through
 * overrides, and onStateReset reloads the list.
 */
package tech.jalviro.vsk2.presentation.app.fragment.school.teacher.teachers

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import teachers.ResourceListHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import loadstate.LoadingStateAdapter as RetryAction
import app.teacher.fragment.HiltBaseFragment
import app.teacher.fragment.TeacherToUserViewAction
import teacherpaging.TeacherPagingSource
import tech.jalviro.vsk2.data.local.model.listing.UIError
import tech.jalviro.vsk2.data.remote.model.user.UserResourceModel
import tech.jalviro.vsk2.presentation.app.fragment.school.teacher.teachers.vm.SchoolTeachersFragmentViewModel
import app.core.dialPhone
import app.core.ErrorMessages.messageFor

class SchoolTeachersFragment : HiltBaseFragment() {

    /**
     * Scoped to this fragment and also handed to TeacherPagingSource, so paging loads go through
     * it.
     */
    private val viewModel: SchoolTeachersFragmentViewModel by viewModels()

    @Inject
    lateinit var schoolTeachersAdapter: ResourceListHolder


    @Suppress("UNCHECKED_CAST")
    override fun <T> getViewModel(): T {
        return viewModel as T

    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> getAdapter(): T {


        // run hands back the adapter wrapped with its load-state header and footer.
        return schoolTeachersAdapter.run {
            // A missing phone number reaches dialPhone as an empty string, not null.
            onPhoneClick = { model: UserResourceModel ->
                dialPhone(model.attributes.phone ?: "")
            }

            onTeacherSelected = { model: UserResourceModel, pos: Int ->

                findNavController()
                    .navigate(TeacherToUserViewAction(model, pos))
            }
            // The header and footer retry buttons both call retry on the same adapter.
            withLoadStateHeaderAndFooter(RetryAction {
                schoolTeachersAdapter.retry()
            }, RetryAction {
                schoolTeachersAdapter.retry()
            })

        } as T
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and relaunched on
            // restart, which builds a fresh Pager each time.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {

                    viewModel.let { vm ->
                        Pager(
                            PagingConfig(pageSize = 20)
                        ) {
                            TeacherPagingSource(vm)
                        }.flow.cachedIn(this)
                            .collectLatest {
                                schoolTeachersAdapter.submitData(it)
                            }
                    }

                }
                launch {
                    schoolTeachersAdapter.loadStateFlow.collectLatest {
                        // The list counts as empty only if the refresh is finished, append reports
                        // no more pages, and the adapter holds zero items.
                        val isListEmpty = it.source.refresh is LoadState.NotLoading &&
                                it.append.endOfPaginationReached &&
                                schoolTeachersAdapter.itemCount < 1

                        // A refresh that is still loading keeps the indicator on, while a finished
                        // or failed refresh turns it off.
                        if (it.source.refresh is LoadState.NotLoading || it.source.refresh is LoadState.Error) {
                            setRefreshingState(false)
                        }


                        if (isListEmpty) {
                            viewModel.showError(

                                UIError(true, "No teacher found !")
                            )
                        } else {
                            // Only refresh errors are reported here, and only when no items are
                            // shown, so append failures are left to the footer retry.
                            val errorState = it.source.let { states ->
                                states.refresh as? LoadState.Error

                            }
                            if (errorState != null && schoolTeachersAdapter.itemCount < 1) {

                                viewModel.showError(
                                    UIError(
                                        true,
                                        messageFor(errorState.error)
                                    )
                                )
                            } else {
                                // Any other state, such as loading or a list that has items,
                                // resets to the default UIError.
                                viewModel.showError(UIError.createDefault())
                            }


                        }

                    }

                }


            }

        }

        // The indicator is switched on before the first load, and the load-state collector turns
        // it off.
        setRefreshingState(true)

    }

    override fun onStateReset() {
        // Reloads from the first page, and the load-state collector then updates the error shown.
        schoolTeachersAdapter.refresh()
    }


}
