/*
 * Shows a paged list of videos for one class subject and opens a tapped video's link in another
 * app. The adapter, layout manager and view model are supplied through overridden getters. Once
 * the view is STARTED, one coroutine feeds PagingData from a fresh Pager into the adapter. Another
 * watches the adapter's load states to stop the refresh indicator and choose the message pushed to
 * the view model. onStateReset reloads the list through the same adapter.
 */
package tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.videos

import app.classsubject2.ClassSubjectVideoAdapter
import android.content.Intent
import android.net.Uri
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
import app.classsubject.ClassSubjectVideosFragmentArgs
import app.classsubject.HiltClassSubjectVideosFragment
import app.core.ErrorMessages
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.videos.ClassSubjectVideosProvider
import loadstate.LoadingStateAdapter as RetryAction
import tech.jalviro.vsk2.data.local.model.listing.UIError
import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectModel
import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel
import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.videos.vm.ClassSubjectVideosFragmentViewModel

class ClassSubjectVideosFragment : HiltClassSubjectVideosFragment() {

    /**
     * One injected instance is used by getAdapter, the paging collector, the load-state collector
     * and onStateReset.
     */
    @Inject
    lateinit var classSubjectVideosAdapter: ClassSubjectVideoAdapter


    /**
     * The result is cast without a check, so the caller must ask for the type withRetryActions
     * returns, or the cast fails where the value is used.
     */
    override fun <T> getAdapter(): T {
        return classSubjectVideosAdapter.run {
            // Null or empty links are ignored. Any other string is parsed as a Uri and sent as an
            // ACTION_VIEW intent.
            onItemClick = {
                it.video_link?.takeIf { link -> link.isNotEmpty() }?.let { link ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                }
            }
            // Both retry actions call retry() on the same adapter, which re-attempts the load that
            // failed.
            withRetryActions(
               RetryAction {
                   classSubjectVideosAdapter.retry()
               }, RetryAction {
                   classSubjectVideosAdapter.retry()

               }
            )
        } as T
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    /**
     * The view model is scoped to this fragment and survives configuration changes.
     */
    val videoViewModel by viewModels<ClassSubjectVideosFragmentViewModel>()


    /**
     * These are set only in onViewCreated, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var classModel: ClassModel
    lateinit var classSubjectModel: ClassSubjectModel
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args by navArgs<ClassSubjectVideosFragmentArgs>()
        classModel = args.klass
        classSubjectModel = args.csm


        viewLifecycleOwner.lifecycleScope.launch {

            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {

                    videoViewModel.apply { 
                        // A new Pager is built each time the view reaches STARTED. cachedIn ties
                        // the cached pages to this collector's scope, and collectLatest cancels any
                        // unfinished submitData when newer PagingData arrives.
                        Pager(PagingConfig(pageSize = 20)) {
                            // Paging calls this factory for each new PagingSource, for example
                            // after refresh(), passing the view model and both ids.
                            ClassSubjectVideosProvider(
                                videoViewModel,
                                classModel.id, classSubjectModel.id
                            ).invoke()
                        }.flow.cachedIn(this@launch).collectLatest { pagingData ->
                            classSubjectVideosAdapter.submitData(pagingData)
                        }
                    }
                }

                launch {

                    // Only the latest load state is handled. Each state ends in exactly one
                    // showError call.
                    classSubjectVideosAdapter.loadStateFlow.collectLatest { state ->

                        // Stop the refresh indicator once the initial load has finished or failed
                        val refreshState = state.source.refresh
                        if (refreshState is LoadState.NotLoading || refreshState is LoadState.Error) {
                            setRefreshingState(false)
                        }

                        // Empty case: a subject with no videos ends its first load as NotLoading
                        // with the append end reached and 0 items, so the empty message is shown.
                        if (state.source.refresh is LoadState.NotLoading && state.append.endOfPaginationReached && classSubjectVideosAdapter.itemCount < 1) {
                            // Loading finished without any item
                            videoViewModel.showError(
                                UIError(
                                    true,
                                    "No video found !"
                                )
                            )
                        } else if (state.source.refresh is LoadState.Error && classSubjectVideosAdapter.itemCount < 1) {
                            // Only when nothing is displayed is the refresh error turned into a
                            // message by ErrorMessages. With items present, the else branch runs
                            // instead.
                            videoViewModel.showError(
                                UIError(
                                    true, ErrorMessages.fromError(
                                        (state.source.refresh as LoadState.Error).error
                                    )
                                )
                            )
                        } else {
                            // Clears any earlier message once items exist or a load is running.
                            videoViewModel.showError(UIError.createDefault())
                        }
                    }
                }
            }
        }

        // Runs after the launches. The collectors wait for STARTED, so the first finished refresh
        // turns this indicator off.
        setRefreshingState(true)
    }

    /**
     * Drops the loaded pages and reloads from the first page through a new PagingSource.
     */
    override fun onStateReset() {
        classSubjectVideosAdapter.refresh()
    }


    /**
     * Unchecked cast, like getAdapter. T must be a type the view model can be assigned to.
     */
    override fun <T> getViewModel(): T {
        return videoViewModel as T
    }
}
