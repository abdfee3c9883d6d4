/*
 * Shows a paged list of textbooks for one class and subject, and tapping an item opens its link.
 * onViewCreated reads the class and subject from the navigation arguments. While the view is at
 * least started, one coroutine builds a Pager fed by the view model and both ids and pushes its
 * pages into the adapter. A second coroutine watches the adapter's load state to stop the refresh
 * indicator and to set or clear the view model's error. The adapter is lateinit and is not
 * assigned here, so it must be set before getAdapter or onViewCreated run.
 */
package tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.textbooks

import app.textbook.TextbookAdapter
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
import app.core.ErrorMessages
import app.textbook3.ClassSubjectTextBookFragmentArgs
import app.textbook3.ClassSubjectTextBookFragmentBase
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import loadstate.LoadingStateAdapter
import app.textbook2.TextBookScreenProvider
import tech.jalviro.vsk2.data.local.model.listing.UIError
import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectModel
import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel
import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.textbooks.vm.ClassSubjectTextBookFragmentViewModel

class ClassSubjectTextBookFragment : ClassSubjectTextBookFragmentBase() {
    companion object {
        const val ZERO = 0
    }

    lateinit var classSubjectTextBookAdapter: TextbookAdapter
    lateinit var classModel: ClassModel
    lateinit var classSubjectModel: ClassSubjectModel

    override fun <T> getAdapter(): T {
        // Items with a null textbook_link ignore taps; a link is parsed and passed to whichever
        // activity handles ACTION_VIEW for it.
        classSubjectTextBookAdapter.onItemClick = {
            it.textbook_link?.let { it1 ->
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(it1)
                startActivity(intent)
            }
        }
        // Header and footer show the load state and retry the failed load
        val concatAdapter = classSubjectTextBookAdapter.withLoadStateHeaderAndFooter(LoadingStateAdapter {
            classSubjectTextBookAdapter.retry()
        }, LoadingStateAdapter {
            classSubjectTextBookAdapter.retry()
        })

        // The cast is unchecked, so a caller expecting a type other than the concatenated adapter
        // only fails where it uses the result.
        return concatAdapter as T
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both ids must be read here, before the paging coroutine below passes them to the page
        // source.
        classModel = navArgs<ClassSubjectTextBookFragmentArgs>().value.classModel
        classSubjectModel = navArgs<ClassSubjectTextBookFragmentArgs>().value.classSubjectModel

        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and relaunched when
            // it returns, so each return builds a fresh Pager.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    val newData =
                        Pager(
                            PagingConfig(pageSize = ZERO),
                            pagingSourceFactory = TextBookScreenProvider(
                                viewModel,
                                classModel.id,
                                classSubjectModel.id,
                            )
                        ).flow
                    // The cache is tied to this inner coroutine, and collectLatest drops an
                    // unfinished submit once newer paging data arrives.
                    newData.cachedIn(this).collectLatest {
                        classSubjectTextBookAdapter.submitData(it)
                    }
                }
                launch {
                    classSubjectTextBookAdapter.loadStateFlow.collectLatest { loadState ->
                        when (val refresh = loadState.source.refresh) {
                            is LoadState.NotLoading -> {
                                setRefreshingState(false)
                                // The empty message appears only when loading has settled, the
                                // append side reports the end and no item arrived; a first page
                                // with zero textbooks shows it, while a single item clears it.
                                if (loadState.append.endOfPaginationReached && classSubjectTextBookAdapter.itemCount < 1) {
                                    viewModel.setError(UIError(true, "No textbook found !"))
                                } else {
                                    viewModel.setError(UIError.createDefault())
                                }
                            }

                            is LoadState.Error -> {
                                setRefreshingState(false)
                                // A failed refresh shows its mapped message only on an empty list;
                                // otherwise the items already shown stay and the error is cleared.
                                if (classSubjectTextBookAdapter.itemCount < 1) {
                                    viewModel.setError(UIError(true, ErrorMessages.getMessage(refresh.error)))
                                } else {
                                    viewModel.setError(UIError.createDefault())
                                }
                            }

                            else -> {
                                // While loading, the error is cleared but the refresh indicator is
                                // left as it is.
                                viewModel.setError(UIError.createDefault())
                            }
                        }
                    }
                }
            }
        }

        // The indicator stays on until the first NotLoading or Error state reaches the collector
        // above.
        setRefreshingState(true)
    }
    val viewModel: ClassSubjectTextBookFragmentViewModel by viewModels()
    override fun <T> getViewModel(): T = viewModel as T
    override fun onStateReset() {
        // This reloads from the first page, and the load-state collector then sets the indicator
        // and error again.
        classSubjectTextBookAdapter.refresh()
    }
}
