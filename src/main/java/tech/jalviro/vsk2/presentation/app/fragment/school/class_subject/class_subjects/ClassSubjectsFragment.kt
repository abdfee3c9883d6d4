/*
 * Shows the paged subjects of one class and routes each item click to a textbook, videos,
 * milestones or quiz screen. The class comes from navigation arguments in onViewCreated. While the
 * view is started, two coroutines run: one streams paged subjects from the view model into the
 * adapter, and one turns the adapter's load states into the refresh indicator and an error or
 * empty message. The inherited base reaches the view model and adapter only through the generic
 * getters.
 */
package tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.class_subjects

import subjects.ClassSubjectAdapter
import android.os.Bundle
import android.view.View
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
import app.classsubjects.ActionClassSubjectsFragmentToClassSubjectMilestonesFragment
import app.classsubjects.ActionClassSubjectsFragmentToClassSubjectTextBookFragment
import app.classsubjects.ActionClassSubjectsFragmentToClassSubjectVideosFragment
import app.classsubjects.ActionClassSubjectsFragmentToQuizListFragment
import app.classsubjects.ClassSubjectsFragmentArgs
import app.classsubjects.ClassSubjectsFragmentBase
import app.core.ErrorMessages
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import loadstate.LoadingStateAdapter as RetryLoadStateAdapter
import tech.jalviro.vsk2.data.local.model.listing.UIError
import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel
import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.class_subjects.vm.ClassSubjectsFragmentViewModel

class ClassSubjectsFragment:ClassSubjectsFragmentBase(){

    /**
     * Scoped to this fragment, so the same view model instance outlives view recreation.
     */
    private val viewModel by viewModels<ClassSubjectsFragmentViewModel>()

    lateinit var classSubjectAdapter: ClassSubjectAdapter
    lateinit var classModel: ClassModel

    /**
     * Unchecked cast: a caller asking for any type other than ClassSubjectsFragmentViewModel fails
     * at the point of use.
     */
    override fun <T> getViewModel(): T {
        return viewModel as T
    }

    override fun <T> getAdapter(): T {
        // The click handler reads classModel when a click happens, so it works even if this runs
        // before onViewCreated assigns it. A src of 0 to 3 picks the destination, and any other
        // value does nothing.
        classSubjectAdapter.onItemClick = { data, src ->
            when (src) {
                0 -> {
                    findNavController().navigate(
                        ActionClassSubjectsFragmentToClassSubjectTextBookFragment(
                            classModel,
                            data
                        )
                    )
                }
                1 -> {
                    findNavController().navigate(
                        ActionClassSubjectsFragmentToClassSubjectVideosFragment(
                            classModel,
                            data
                        )
                    )
                }
                2 -> {
                    // Milestones and quiz destinations receive only the clicked subject, not the
                    // class.
                    findNavController().navigate(
                        ActionClassSubjectsFragmentToClassSubjectMilestonesFragment(
                            data
                        )
                    )
                }
                3 -> {
                    findNavController().navigate(
                        ActionClassSubjectsFragmentToQuizListFragment(data)
                    )
                }

            }
        }

        // Retry and refresh footers both reload the whole list from the first page.
        return classSubjectAdapter.setListeners(
            onRetry = RetryLoadStateAdapter {
                classSubjectAdapter.refresh()
            },
            onRefresh = RetryLoadStateAdapter {
                classSubjectAdapter.refresh()
            }
        ) as T
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args: ClassSubjectsFragmentArgs by navArgs()
        classModel = args.classModel
        // Both collectors stop when the view drops below STARTED and restart on return, so the
        // subjects flow is requested again each time.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // cachedIn keeps the loaded pages while the view is started.
                    viewModel.getClassSubjects(classModel.id).cachedIn(this)
                        .collectLatest {
                            // collectLatest drops an unfinished submit when a newer PagingData
                            // arrives.
                            classSubjectAdapter.submitData(pagingData = it)
                        }
                }

                launch {
                    classSubjectAdapter.loadStateFlow.collectLatest {
                        // Refresh is judged from the source states, while end of paging below is
                        // read from the combined append state.
                        val loadStates = it.source

                        when(loadStates.refresh){
                            is LoadState.NotLoading,is LoadState.Error->{
                                // Loading keeps the indicator on. Success or failure of the first
                                // page turns it off.
                                setRefreshingState(false)
                            }
                            else->{}
                        }

                        // An empty result shows a message only once paging has ended with zero
                        // items. A refresh error is shown only when no items are already on
                        // screen.
                        if(loadStates.refresh is LoadState.NotLoading && it.append.endOfPaginationReached && classSubjectAdapter.itemCount<1){
                            viewModel.showError(UIError(true,"No subjects found !"))
                        }else if(loadStates.refresh is LoadState.Error && classSubjectAdapter.itemCount<1){
                            val err = (loadStates.refresh as LoadState.Error).error

                            viewModel.showError(UIError(true,ErrorMessages.messageFor(err)))
                        }else{
                            // Any other combination, including loading or a list with items,
                            // replaces the message with the default error.
                            viewModel.showError(UIError.createDefault())
                        }
                    }
                }
            }
        }
        // This runs before the STARTED collectors, so the indicator is on before the first load
        // state arrives.
        setRefreshingState(true)
    }

    override fun onStateReset() {
        // Delegates the base class's reset hook to the adapter.
        classSubjectAdapter.resetState()
    }
}
