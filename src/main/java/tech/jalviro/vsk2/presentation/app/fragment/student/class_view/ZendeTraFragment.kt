/*
 * Shows a student's class and its subject list. In onViewCreated, while the view is at least
 * STARTED, one coroutine collects the view model's state flow and another shows the progress bar
 * and starts the class fetch on the view model's scope. A ClassResponse either shows an error
 * header or fills the title, subject count and list, and stores the class model. navigateToSubject
 * reads that stored model, so it works only after a successful response.
 */
package tech.jalviro.vsk2.presentation.app.fragment.student.class_view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectModel
import tech.jalviro.vsk2.data.remote.model.school.classes.StudentClassModel
import tech.jalviro.vsk2.presentation.app.fragment.student.class_view.vm.ZendeTraFragmentViewModel
import app.classes.ClassResultState
import app.databinding.SessionBaseBinding
import app.student.navigation.ClassSubjectAdapterBinder
import app.student.navigation.ClassSubjectItemViewFactory
import app.student.navigation.NavToQuizList
import app.student.navigation.NavToSubjectMilestones
import app.student.navigation.NavToSubjectTextBook
import app.student.navigation.NavToSubjectVideos
import app.student.navigation.ZendeTraFragmentBase
import zendetra.fetchClassesCoroutine

class ZendeTraFragment : ZendeTraFragmentBase() {

    private val viewModel: ZendeTraFragmentViewModel by viewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView; the non-null assertions in onViewCreated
     * rely on the view still existing while its lifecycle is STARTED.
     */
    private var binding: SessionBaseBinding? = null

    /**
     * Assigned only on a successful response; being lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var studentClassModel: StudentClassModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = SessionBaseBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding?.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment keeps no reference to the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Both child coroutines are cancelled when the view stops and relaunched on each
            // return to STARTED, so every restart shows the progress bar and starts a new fetch.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collectLatest drops unfinished handling of an older state when a newer one
                    // arrives; states other than ClassResponse are ignored.
                    viewModel.stateFlow.collectLatest {
                        when (it) {
                            is ClassResultState.ClassResponse -> {
                                binding!!.progressBar.isGone = true
                                if (it.response.isFailed()) {
                                    binding!!.headerBinding.apply {
                                        root.isVisible = true
                                        textView.text = "Something went wrong ! " +
                                                "Try after some time."
                                    }
                                    binding!!.container.isGone = true
                                    // Ends handling of this emission only; the collector keeps
                                    // listening for later states.
                                    return@collectLatest
                                }
                                // A response that is not failed but carries no data throws here.
                                val data = it.response.data!!.data!!
                                val subjects = data.subjects
                                studentClassModel = data
                                val size = subjects.size
                                binding!!.apply {
                                    container.isVisible = true
                                    headerBinding.root.isGone = true
                                    titleView.text = data.getClassName()
                                    emptyTitleView.text = data.getTotalSubjects()

                                    this.recyclerView.apply {
                                        itemCount = size
                                        itemBuilder = ClassSubjectItemViewFactory.instance
                                        // Inside recyclerView.apply this name resolves to the
                                        // recycler view's binder, not the fragment's view binding
                                        // field.
                                        binding = (
                                            ClassSubjectAdapterBinder(
                                                subjects, this@ZendeTraFragment
                                            )
                                        )
                                        setLayoutManager(LinearLayoutManager(requireContext()))
                                        // Runs after the item count, item factory, binder and
                                        // layout manager are set, so the list is rebuilt from the
                                        // new subjects.
                                        refresh()
                                    }

                                }
                            }

                            else -> Unit
                        }
                    }
                }

                launch {
                    // The progress bar stays visible until the first ClassResponse hides it.
                    binding!!.progressBar.isGone = false
                    val classViewModel = viewModel
                    // the load runs in the view model's scope, not the view's
                    classViewModel.viewModelScope.launch(Dispatchers.IO) {
                        // Running in viewModelScope, the fetch is not cancelled when the view
                        // stops; its result reaches the UI only through stateFlow.
                        classViewModel.fetchClassesCoroutine()
                    }
                }

            }
        }
    }

    companion object {

        /**
         * Equals the textbook branch of navigateToSubject.
         */
        const val DEFAULT_MODE = 0

        // Opens the destination picked by mode for the given subject
        fun navigateToSubject(fragment: ZendeTraFragment, clsSub: ClassSubjectModel, mode: Int) {
            // Modes 0 and 1 open the textbook and videos screens with the class model and subject,
            // 2 and 3 open milestones and the quiz list with the subject only, and any other value
            // navigates nowhere.
            when (mode) {
                0 -> {
                    fragment.findNavController().navigate(
                        NavToSubjectTextBook(fragment.studentClassModel.getClassModel(), clsSub)
                    )
                }
                1 -> {
                    fragment.findNavController().navigate(NavToSubjectVideos(fragment.studentClassModel.getClassModel(), clsSub))
                }
                2 -> {
                    fragment.findNavController().navigate(NavToSubjectMilestones(clsSub))
                }
                3 -> {
                    fragment.findNavController().navigate(NavToQuizList(clsSub))
                }
                else -> Unit
            }
        }
    }
}
