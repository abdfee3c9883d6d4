/*
 * Shows the milestones of one class subject as a list, marks the next milestone to complete as
 * active, and reports the result of a milestone update. onCreateView inflates the binding.
 * onViewCreated then reads the subject from the navigation arguments and the role from shared
 * preferences. While the view is started, it launches two coroutines: one asks the view model to
 * fetch milestones, the other reacts to each ui state. A Loaded state fills the list or shows the
 * error view, and an Updated state shows a snackbar on failure or a bottom message dialog on
 * success.
 */
package tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.milestones

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.navArgs
import app.bottommessage.BottomMessageDialogFragment
import app.classsubject.milestones.ClassSubjectMilestonesFragmentArgs
import app.classsubject.milestones.DismissBottomSheetAction
import app.classsubject.milestones.MilestoneBindAction
import app.classsubject.milestones.MilestoneViewHolderFactory
import app.classsubject.milestones.MilestonesFragmentBase
import app.core.ErrorMessages
import app.databinding.MilestoneBinding
import app.loading.LoadingDialogFragment
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import subjectmilestoneevent.ClassSubjectMilestonesEvent as MilestonesEvent
import subjectmilestonestate.ClassSubjectMilestonesState as MilestonesState
import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectModel
import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.milestones.vm.ClassSubjectMilestonesFragmentViewModel

/**
 * Screen for displaying a list of milestones for a specific class subject
 * and marking a milestone as completed
 */
class ClassSubjectMilestonesFragment() : MilestonesFragmentBase() {

    /**
     * Only valid between onCreateView and onDestroyView; every binding!! access below throws if it
     * runs after the view is destroyed.
     */
    private var binding: MilestoneBinding? = null
    /**
     * Assigned from the navigation arguments in onViewCreated, which must happen before
     * loadMilestones reads its id.
     */
    lateinit var subjectModel: ClassSubjectModel
    @JvmField var bottomSheet: LoadingDialogFragment? = null
    /**
     * Keeps the current indefinite snackbar so that a new failure dismisses it before showing
     * another, and so that onDestroyView can close it.
     */
    private var snackbar: Snackbar? = null

    /**
     * Must be assigned before onViewCreated, or reading it there throws for an uninitialized
     * lateinit property.
     */
    lateinit var appSharedPreferences: SharedPreferences
    /**
     * Scoped to the fragment rather than its view, so it outlives view recreation, and uiState is
     * collected afresh for each new view.
     */
    val viewModel by viewModels<ClassSubjectMilestonesFragmentViewModel>()
    /**
     * Compared case-insensitively with "student"; any other value, including empty, lets the
     * complete button show.
     */
    private var userRole: String = ""

    /**
     * Inflates the view using DataBinding and sets it to the fragment
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MilestoneBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // Ties bound observers to the view lifecycle so they stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    /**
     * Cleans up references and dismisses any visible [bottomSheet] or [snackbar] on view destruction.
     */
    override fun onDestroyView() {
        // Dialogs are closed before the binding is dropped so nothing stays attached to a dead
        // view.
        bottomSheet?.dismiss()
        snackbar?.dismiss()
        binding = null
        super.onDestroyView()
    }

    /**
     * Called after [onCreateView], this method sets up logic for displaying milestones and handling interactions.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reads the fragment arguments; a missing subjectModel argument makes this access throw.
        val args: ClassSubjectMilestonesFragmentArgs by navArgs()
        subjectModel = args.subjectModel

        val prefs = appSharedPreferences
        // A missing key returns the "" default, not "user", so that case also counts as a
        // non-student.
        userRole = prefs.getString("role", "") ?: "user"

        viewLifecycleOwner.lifecycleScope.launch {
            // The block runs only while the view is at least STARTED, and its child launches are
            // cancelled together with the view lifecycle scope.
            viewLifecycleOwner.lifecycle.whenStarted {

                //Load milestones from backend
                launch {
                    loadMilestones(this@ClassSubjectMilestonesFragment)
                }

                //Handle state of UI
                launch {
                    // collectLatest cancels handling of a state if a newer one arrives before it
                    // finishes.
                    viewModel.uiState.collectLatest { state ->
                        when (state) {
                            is MilestonesState.Loaded -> {
                                binding!!.progressbar.visibility = View.GONE

                                if (state.result.isFailed()) {
                                    binding!!.errorView.textView.text = "Something went wrong !"
                                    binding!!.errorView.root.visibility = View.VISIBLE
                                    binding!!.milestoneHolder.visibility = View.GONE
                                } else {
                                    // Both data levels are force-unwrapped, so a successful result
                                    // carrying null data throws here.
                                    val milestones = state.result.data!!.data!!
                                    if (milestones.isNotEmpty()) {
                                        //Hide the tail of the last item
                                        milestones.last().showTail = false

                                        //Mark the next task to be completed active
                                        //If not found make the first milestone active
                                        val lastCompleted = milestones.findLast { milestone ->
                                            milestone.status == "completed"
                                        }
                                        // The milestone after the last completed one becomes the
                                        // target. For statuses [completed, completed, pending],
                                        // the last completed is at index 1, so the target is 2.
                                        // With none completed, the target is ZERO. With all three
                                        // completed, the target is 3, which equals size, so
                                        // nothing is activated.
                                        val completedIndex =
                                            if (lastCompleted != null) milestones.indexOf(
                                                lastCompleted
                                            ) + 1
                                            else ZERO
                                        // Guards the all-completed case where completedIndex is
                                        // one past the end.
                                        if (milestones.size > completedIndex)
                                            milestones[completedIndex].isActive = true

                                        // Only non-students get a complete button, and only on the
                                        // active milestone.
                                        if (!userRole.equals("student", ignoreCase = true)) {
                                            if (milestones.size > completedIndex)
                                                milestones[completedIndex].showCompleteBtn =
                                                    true
                                        }

                                        //Add data to adapter
                                        binding!!.milestoneHolder.apply {
                                            // The list is rebuilt from scratch with the fragment
                                            // passed to the bind action, and refresh redraws it
                                            // with the new count and data.
                                            itemCount = milestones.size
                                            itemBuilder = MilestoneViewHolderFactory.INSTANCE
                                            binding = MilestoneBindAction(milestones, this@ClassSubjectMilestonesFragment)
                                        }.refresh()
                                        binding!!.errorView.root.visibility = View.GONE
                                        binding!!.milestoneHolder.visibility = View.VISIBLE
                                    } else {
                                        binding!!.errorView.root.visibility = View.VISIBLE
                                        binding!!.milestoneHolder.visibility = View.GONE
                                        binding!!.errorView.textView.text = "No milestone found !"
                                    }
                                }
                            }

                            is MilestonesState.Updated -> {
                                // Any update outcome closes the loading sheet first.
                                bottomSheet?.dismiss()
                                if (state.result.isFailed()) {
                                    snackbar?.dismiss()
                                    // Prefers the server's error message, falling back to a
                                    // generic text; the snackbar stays until dismissed.
                                    snackbar = ErrorMessages.showSnackbar(
                                        binding!!.root,
                                        state.result.data?.errorsResponse?.message
                                            ?: "Something went wrong !",
                                        Snackbar.LENGTH_INDEFINITE
                                    )
                                } else {
                                    // The dialog receives its text through the "message" and
                                    // "btn_text" argument keys.
                                    val bundle = Bundle()
                                    bundle.putString(
                                        "message",
                                        "Class milestone updated !"
                                    )
                                    bundle.putString(
                                        "btn_text",
                                        "Done"
                                    )
                                    BottomMessageDialogFragment().apply {
                                        arguments = bundle
                                        // The dismiss action gets this fragment so the dialog's
                                        // button can act on it; the dialog is shown on the child
                                        // fragment manager with an empty tag.
                                        dialogConfigurer = DismissBottomSheetAction(this@ClassSubjectMilestonesFragment)
                                    }.show(
                                        childFragmentManager,
                                        ""
                                    )
                                }
                            }

                            else -> {
                                //Do nothing
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends a [MilestonesEvent.Fetch] to the [viewModel] to load the milestones for the [ClassSubjectModel.id]
     */
    fun loadMilestones(milestonesFragment: ClassSubjectMilestonesFragment) {
        // The progress bar stays visible until a Loaded state hides it.
        milestonesFragment.binding!!.progressbar.visibility = View.VISIBLE
        milestonesFragment.viewModel.onEvent(MilestonesEvent.Fetch(milestonesFragment.subjectModel.id))
    }

    companion object {
        /**
         * Fallback target index when no milestone is completed.
         */
        const val ZERO = 0
    }
}
