/*
 * Shows a paged list of attempts for the quiz passed in the navigation arguments. The fragment
 * gives its base class a wrapped adapter, a vertical layout manager and the view model. In
 * onViewCreated it builds a Pager whose source reads from the view model's repository by quiz id.
 * While the view is started, it feeds pages into the adapter and turns the adapter's load states
 * into the refresh indicator and a UI error. onStateReset reloads the list through the adapter.
 */
package tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.quiz.quiz_attempts

import quizattempts.QuizAttemptsAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import loadstate.LoadingStateAdapter as PagingLoadStateAdapter
import app.quiz.QuizScoresPagingSource
import quiz.attempts.HiltQuizAttemptsFragment
import quiz.attempts.QuizAttemptsFragmentArgs
import tech.jalviro.vsk2.data.local.model.listing.UIError
import tech.jalviro.vsk2.data.remote.model.school.quiz.QuizModel
import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.quiz.quiz_attempts.vm.QuizAttemptsFragmentViewModel
import app.core.ErrorMessages

class QuizAttemptsFragment : HiltQuizAttemptsFragment() {

    // args
    lateinit var quizModel: QuizModel

    // adapter
    @Inject
    lateinit var quizAttemptsAdapter: QuizAttemptsAdapter
    private val viewModel by viewModels<QuizAttemptsFragmentViewModel>()
    /**
     * Each call wraps the injected adapter in a new ConcatAdapter with load-state header and
     * footer rows, and both rows retry the failed load. The cast to T is unchecked, so the
     * caller's expected type must accept that wrapper.
     */
    override fun <T : Any?> getAdapter(): T {
        return quizAttemptsAdapter.run {
            withLoadStateHeaderAndFooter(PagingLoadStateAdapter {
                quizAttemptsAdapter.retry()
            },
                PagingLoadStateAdapter {
                    quizAttemptsAdapter.retry()
                }
            )
        } as T
    }
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    /**
     * Unchecked cast: a caller expecting anything other than QuizAttemptsFragmentViewModel fails
     * with a ClassCastException at the call site.
     */
    override fun <T : Any?> getViewModel(): T {
        return viewModel as T
    }

    /**
     * Refresh invalidates the current paging source, so the factory below builds a fresh one and
     * loading restarts from the first page.
     */
    override fun onStateReset() {
        quizAttemptsAdapter.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args: QuizAttemptsFragmentArgs by navArgs()
        // quizModel is lateinit and is only assigned here, so reading it before onViewCreated
        // throws.
        quizModel = args.quizModel

        viewLifecycleOwner.lifecycleScope.launch {
            val quizId = quizModel.id
            // The source factory runs again on every refresh or invalidation and reuses the
            // captured quizId. Pages are 20 items.
            val attemptsFlow = Pager(
                config = PagingConfig(pageSize = 20),
                pagingSourceFactory = {
                    QuizScoresPagingSource(
                        viewModel.repository,
                        quizId
                    )
                }
            ).flow
                .cachedIn(viewLifecycleOwner.lifecycleScope)
            // Collection stops below STARTED and resumes from the cached pages on restart.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    attemptsFlow
                        .collectLatest {
                            // collectLatest cancels an unfinished submitData when newer PagingData
                            // arrives.
                            quizAttemptsAdapter.submitData(it)
                        }
                }

                launch {
                    quizAttemptsAdapter.loadStateFlow.collectLatest {

                        // The spinner stays on only while the source's refresh is Loading, and is
                        // cleared once it finishes or fails.
                        if (it.source.refresh.run { this is LoadState.NotLoading } || it.source.refresh.run { this is LoadState.Error }) {
                            setRefreshingState(false)

                        }
                        // The empty message needs a finished refresh, no further pages and zero
                        // items. A refresh error is shown only when nothing is listed, so existing
                        // items stay visible and get the default, non-error state.
                        if (it.source.refresh is LoadState.NotLoading && it.append.endOfPaginationReached && quizAttemptsAdapter.itemCount < 1) {
                            viewModel.setUiError(UIError(true, "No data found !"))
                        } else if (it.source.refresh.run { this is LoadState.Error } && quizAttemptsAdapter.itemCount < 1) {
                            val err = (it.source.refresh as LoadState.Error)
                            viewModel.setUiError(
                                UIError(
                                    true,
                                    ErrorMessages.fromThrowable(err.error)
                                )
                            )
                        } else
                            viewModel.setUiError(UIError.createDefault())
                    }
                }

            }
        }


    }

    companion object {
        const val START_INDEX = 0
    }


}
