/*
 * Shows a quiz's questions in a swipeable pager and reports the outcome of saving the answers.
 * When the view is created, it reads the quiz model from the navigation arguments. Then, while the
 * view lifecycle is at least started, it runs two child coroutines: one collects the view model's
 * state, and the other shows the progress bar and asks for the questions by quiz id. A questions
 * result either shows the error view or fills the pager and wires up the buttons. A submit result
 * closes the loading dialog and shows either an error snackbar or a success bottom sheet. The
 * binding, dialog, snackbar and position fields are public, so the listener and handler objects
 * built with this fragment can reach them.
 */
package tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.quiz.quiz_question

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.navArgs
import app.bottommessage.BottomMessageDialogFragment
import app.core.ErrorMessages
import app.databinding.QuizBinding
import app.loading.LoadingDialogFragment
import com.google.android.material.snackbar.Snackbar
import domain.quiz.QuizResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import quiz.pager.QuizPagerAdapter
import tech.jalviro.vsk2.data.remote.model.school.quiz.QuizModel
import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.quiz.quiz_question.vm.QuizQuestionFragmentViewModel
import ti.QuizNavigationListener
import ti.QuizPageChangeListener
import ti.QuizQuestionFragmentArgs
import ti.QuizQuestionFragmentBase
import ti.QuizSheetHandler
import ui.pager.DepthPageTransformer
import quizevent.QuizQuestionEvent

class QuizQuestionFragment : QuizQuestionFragmentBase() {

    /**
     * Holds a value only from onCreateView until onDestroyView; between those calls the view can
     * be reached through it.
     */
    @JvmField var binding: QuizBinding? = null

    /**
     * Assigned at the start of onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var quizModel: QuizModel

    /**
     * Dismissed, if one is set, as soon as a submit result arrives, whether it failed or
     * succeeded.
     */
    @JvmField var loadingDialog: LoadingDialogFragment? = null
    @JvmField var snackbar: Snackbar? = null

    /**
     * Built lazily because it needs viewLifecycleOwner, which only exists after onCreateView; it
     * is first touched inside the state collector.
     */
    val pagerAdapter by lazy {
        QuizPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
    }
    fun getQuestionAdapter() = pagerAdapter

    /**
     * Starts at the first page, index 0.
     */
    @JvmField var currentPosition = 0

    val viewModel by viewModels<QuizQuestionFragmentViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = QuizBinding.inflate(inflater, container, false).run {
        binding = this
        // Gives the data binding expressions the view's lifecycle, not the fragment's.
        lifecycleOwner = viewLifecycleOwner
        root
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the reference is dropped here to stop views being
        // held after they are destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        quizModel = navArgs<QuizQuestionFragmentArgs>().value.quizModel

        viewLifecycleOwner.lifecycleScope.launch {
            // The block runs only while the view lifecycle is STARTED or later, and both child
            // coroutines stop when the view is destroyed.
            viewLifecycleOwner.lifecycle.whenStarted {
                launch {
                    // collectLatest cancels handling of an older state if a newer one arrives
                    // first.
                    viewModel.state.collectLatest{ state ->
                        when(state){
                            is QuizResult.QuestionsResponse -> {
                                // The spinner is hidden for both the failure case and the success
                                // case.
                                binding!!.progressbar.visibility = View.GONE
                                if (state.response.isFailed()){
                                    binding!!.run {
                                        errorView.textView.text = "Couldn't start quiz. Try again after some time."
                                        errorView.root.visibility = View.VISIBLE
                                        quizesView.visibility = View.GONE
                                    }
                                }else{
                                    val questions = state.response.data!!.data!!
                                    binding!!.run {
                                        errorView.root.visibility = View.GONE
                                        quizesView.visibility = View.VISIBLE
                                        // Questions are given to the adapter before it is attached
                                        // to the pager below.
                                        pagerAdapter.questions = questions
                                        questionCountView.text = "Total Questions ${questions.size}"
                                        submitBtn.setOnClickListener(QuizNavigationListener(this@QuizQuestionFragment, 0))
                                        questionsHolder.run {
                                            adapter = pagerAdapter
                                            registerOnPageChangeCallback(QuizPageChangeListener(this@QuizQuestionFragment))
                                            setPageTransformer(DepthPageTransformer())
                                        }
                                        previousBtn.setOnClickListener(QuizNavigationListener(this@QuizQuestionFragment, 1))
                                        nextBtn.setOnClickListener(QuizNavigationListener(this@QuizQuestionFragment, 2))
                                    }
                                }
                            }
                            is QuizResult.QuizSubmitResponse -> {
                                loadingDialog?.dismiss()
                                if (state.response.isFailed()){
                                    // The earlier snackbar is closed first so only one error shows
                                    // at a time.
                                    snackbar?.dismiss()
                                    snackbar = ErrorMessages.make(
                                        binding!!.root,
                                        message = state.response.data?.errorsResponse?.message ?: state.response.data?.message ?: "Having some issue in saving quiz answers. Please try again.",
                                        snackbarDuration = Snackbar.LENGTH_LONG
                                    )
                                }else{
                                    BottomMessageDialogFragment().apply {
                                        arguments = Bundle().apply {
                                            putString("message", "Quiz has been saved successfully !")
                                        }
                                        // The sheet's setup is handed to a handler that keeps a
                                        // reference to this fragment.
                                        dialogConfigurer = QuizSheetHandler(this@QuizQuestionFragment)
                                    }.show(childFragmentManager, "")
                                }
                            }
                        }
                    }
                }
                // Runs alongside the collector; the outcome of this fetch event reaches the screen
                // only through the state collected above.
                launch {
                    withContext(Dispatchers.Main) {
                        binding!!.progressbar.visibility = View.VISIBLE
                    }
                    viewModel.onEvent(QuizQuestionEvent.Fetch(quizModel.id))
                }
            }
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
