/*
 * Shows a paged list of quizzes for one class subject. The subject comes from the navigation
 * arguments in onViewCreated. While the view is at least STARTED, one coroutine pages quizzes from
 * SubjectQuizesPagingSource into the injected adapter, and another turns the adapter's load states
 * into the refresh spinner and the view model's UIError. Adapter clicks navigate to a quiz's
 * questions or to its attempts.
 */
package tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.quiz.quiz_list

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
import app.core.ErrorMessages
import loadstate.LoadingStateAdapter as ReloadStateAdapter
import app.quiz.SubjectQuizesPagingSource
import app.quiz.list.QuizAdapter
import app.quiz.nav.QuizAttemptsNavAction
import app.quiz.nav.QuizListFragmentArgs
import app.quiz.nav.QuizListFragmentBase
import app.quiz.nav.QuizQuestionNavAction
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import tech.jalviro.vsk2.data.local.model.listing.UIError
import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectModel
import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.quiz.quiz_list.vm.QuizListFragmentViewModel

class QuizListFragment : QuizListFragmentBase() {

    val quizListViewModel: QuizListFragmentViewModel by viewModels()

    @Inject
    lateinit var quizListAdapter: QuizAdapter

    /**
     * The value returned is whatever setReloadActions returns, cast unchecked to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> getAdapter(): T {
        return with(quizListAdapter) {
            onOpenClick = {
               findNavController().navigate(QuizQuestionNavAction(it))
            }
            onDetailClick = {
               findNavController().navigate(QuizAttemptsNavAction(it))
            }

            // Each ReloadStateAdapter is given a lambda that calls retry().
            setReloadActions(
                ReloadStateAdapter {
                    retry()
                },
                ReloadStateAdapter {
                    retry()
                }
            )
        } as T
    }

    override fun <T> getViewModel(): T {
        return quizListViewModel as T
    }

    /**
     * Refreshing the adapter invalidates the current paging source, so a new load-state cycle
     * updates the spinner and the error state.
     */
    override fun onStateReset() {
        quizListAdapter.refresh()
    }

    /**
     * This is assigned in onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var subjectModel: ClassSubjectModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subjectModel = navArgs<QuizListFragmentArgs>().value.subjectModel

        viewLifecycleOwner.lifecycleScope.launch {
            // The block is cancelled on STOPPED and rerun on STARTED, so each restart builds a new
            // Pager and reloads from the first page.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    //LISTEN ADAPTER DATA
                    val subjectId = subjectModel.id
                    val quizzes = Pager(
                        PagingConfig(
                            pageSize = 20
                        )
                    ) {
                        // The factory lambda builds a new paging source on every invalidation,
                        // always for the same subjectId.
                        SubjectQuizesPagingSource(quizListViewModel.repository, subjectId)
                    }.flow.cachedIn(this)

                    // collectLatest drops a pending submitData when a newer PagingData arrives.
                    quizzes.collectLatest {
                        quizListAdapter.submitData(it)
                    }
                }
                launch {
                    //LISTEN ADAPTER LOAD STATE
                    quizListAdapter.loadStateFlow.collectLatest { loadState ->
                        if (loadState.source.refresh is LoadState.NotLoading || loadState.source.refresh is LoadState.Error) {
                            // The spinner stops once a refresh has finished, whether it succeeded
                            // or failed.
                            setRefreshingState(refreshing = false)
                        }
                        // Example: a refresh that succeeds, has reached the end of pagination and
                        // leaves 0 items shows "No quiz found !".
                        if (loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && quizListAdapter.itemCount < 1) {
                            quizListViewModel.setUiError(UIError(true, errorMessage = "No quiz found !"))
                        } else {
                            // A failed refresh shows an error only when no items are displayed, so
                            // stale items stay visible on a failed reload.
                            if (loadState.source.refresh is LoadState.Error && quizListAdapter.itemCount < 1) {
                                quizListViewModel.setUiError(
                                    UIError(
                                        true,
                                        errorMessage = ErrorMessages.getMessage(
                                            (loadState.source.refresh as LoadState.Error).error
                                        )
                                    )
                                )
                            } else {
                                // Any other state, such as loading or showing items, clears the
                                // error.
                                quizListViewModel.setUiError(UIError.createDefault())
                            }
                        }
                    }
                }
            }
        }
        // The collectors only start once the view reaches STARTED, which happens after this call,
        // so the spinner shows until the first refresh ends.
        setRefreshingState(refreshing = true)
    }

    companion object {
        const val INITIAL_PAGE =0
    }

}
