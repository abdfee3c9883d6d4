/*
 * Shows a class's milestones as a list and reports the result of submitting one. On view creation
 * it reads the class from navigation arguments and the role from shared preferences. Then, each
 * time the view reaches STARTED, it requests milestones from the view model and collects its
 * state. A fetched state fills the recycler view or shows an error or empty message. A submitted
 * state shows either an indefinite snackbar or a bottom message dialog.
 */
package tech.jalviro.vsk2.presentation.app.fragment.school.school_class.class_milestone

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import app.bottommessage.BottomMessageDialogFragment
import cydelix.CydeLixFragmentArgs
import cydelix.HiltCydeLixFragment
import cydelix.MilestoneItemBinder
import cydelix.MilestoneSheetDismissListener
import cydelix.MilestoneViewCreator
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RecyclerLoadingBaseBinding as ClassMilestoneViewFragmentBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.loading.LoadingDialogFragment
import milestones.MilestoneAction
import milestonestates.CydeLixState as ClassMilestoneState
import tech.jalviro.vsk2.data.remote.model.school.class_milestone.CydeLixModel
import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel
import tech.jalviro.vsk2.presentation.app.fragment.school.school_class.class_milestone.vm.CydeLixFragmentViewModel
import app.core.ErrorMessages as SnackbarUtils

// The layout's ids under the names of the binding's fields.
private val ClassMilestoneViewFragmentBinding.progressbar get() = progressBar
private val ClassMilestoneViewFragmentBinding.errorView get() = includedBinding
private val ClassMilestoneViewFragmentBinding.milestoneHolder get() = recyclerView

@AndroidEntryPoint
class CydeLixFragment : HiltCydeLixFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! below relies on being
     * called inside that window.
     */
    private var binding: ClassMilestoneViewFragmentBinding? = null
    /**
     * Assigned in onViewCreated from navigation arguments, before loadMilestones reads its id;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var classModel: ClassModel
    /**
     * Not assigned in this file; it is only dismissed here, on submission results and when the
     * view is destroyed.
     */
    @JvmField var bottomSheet: LoadingDialogFragment? = null
    private var snackbar: Snackbar? = null

    @Inject
    lateinit var appSharedPreferences: SharedPreferences
    val viewModel: CydeLixFragmentViewModel by viewModels()
    private var role: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The flag false leaves attaching the root to the container to the fragment framework.
        binding = ClassMilestoneViewFragmentBinding.inflate(inflater, container, false)
            .apply {
                lifecycleOwner = viewLifecycleOwner
            }
        return binding?.root
    }

    override fun onDestroyView() {
        // Both are dismissed before the binding is cleared, so that neither outlives the view they
        // were shown over.
        snackbar?.dismiss()
        bottomSheet?.dismiss()
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args: CydeLixFragmentArgs by navArgs()
        // Assigned before the coroutine below is launched, because loadMilestones needs
        // classModel.id.
        classModel = args.classModel

        // Only a case-insensitive match with "principal" changes behaviour, by showing the
        // complete button.
        role = appSharedPreferences.getString("role", "") ?: "user"

        viewLifecycleOwner.lifecycleScope.launch {
            // The block is cancelled when the view drops below STARTED and runs again on the next
            // start. Each return to the foreground therefore fetches again, and the collectors
            // never touch the binding after onDestroyView.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    loadMilestones()
                }
                launch {
                    // collectLatest cancels handling of an older state when a newer one arrives;
                    // the handlers here finish without suspending.
                    viewModel.state.collectLatest { cydeLixState ->
                        when (cydeLixState) {
                            is ClassMilestoneState.MilestonesFetched -> {
                                binding!!.progressbar.visibility = View.GONE
                                if (cydeLixState.response.isFailed()) {
                                    binding!!.errorView.textView.text =
                                        "Something went wrong !"
                                    binding!!.errorView.root.visibility = View.VISIBLE
                                    binding!!.milestoneHolder.visibility = View.GONE
                                } else {
                                    // Assumes a successful response carries non-null nested data;
                                    // the list cast is unchecked.
                                    val data = cydeLixState.response
                                        .data!!
                                        .data as List<CydeLixModel>

                                    if (data.isNotEmpty()) {
                                        // The flag is cleared on the first item only; the other
                                        // items keep their own value.
                                        data.first().showTail = false
                                        val list = data

                                        // Example: statuses [completed, completed, pending] give
                                        // the item at position 1, so index is 2. With none
                                        // completed, index is 0. With all three completed, index
                                        // is 3, so the size checks below skip marking any item.
                                        val completedMilestone =
                                            list.findLast { it.status == "completed" }
                                        val index = if (completedMilestone == null) {
                                            0
                                        } else {
                                            list.indexOf(completedMilestone) + 1
                                        }

                                        // Activate the milestone following the last completed one
                                        if (list.size > index)
                                            list[index].isActive = true

                                        // The complete button goes on the same item that was
                                        // marked active, and only for the principal role.
                                        if (role.equals("principal", ignoreCase = true)) {

                                            if (list.size > index)
                                                list[index].showCompleteBtn = true
                                        }

                                        // Inside this apply, `binding` resolves to the recycler
                                        // view's own property, not to the fragment's field.
                                        binding!!.milestoneHolder.apply {
                                            itemCount = list.size

                                            itemBuilder = MilestoneViewCreator.INSTANCE as (ViewGroup, Int) -> View

                                            binding = MilestoneItemBinder(
                                                list,
                                                this@CydeLixFragment
                                            ) as (androidx.recyclerview.widget.RecyclerView.ViewHolder, Int) -> Unit

                                            // Called after the count, builder and binder are set,
                                            // so the list is rebuilt with the new values.
                                            refresh()

                                        }

                                        binding!!.errorView.root.visibility = View.GONE
                                        binding!!.milestoneHolder.visibility = View.VISIBLE

                                    } else {

                                        binding!!.errorView.root.visibility = View.VISIBLE
                                        binding!!.milestoneHolder.visibility = View.GONE

                                        binding!!.errorView.textView.text =
                                            "No milestone found !"
                                    }
                                }
                            }

                            is ClassMilestoneState.MilestoneSubmitted -> {
                                // Dismissed whether the submission failed or succeeded.
                                bottomSheet?.dismiss()
                                if (cydeLixState.response.isFailed()) {
                                    // The old snackbar is dismissed first, so that at most one
                                    // indefinite snackbar is on screen.
                                    snackbar?.dismiss()
                                    snackbar = SnackbarUtils.showSnackbar(
                                        binding!!.root,
                                        cydeLixState.response.data?.errorsResponse?.message
                                            ?: "Something went wrong !",
                                        Snackbar.LENGTH_INDEFINITE
                                    )
                                } else {
                                    BottomMessageDialogFragment()
                                        .apply {
                                            // The dialog reads its text and button label from
                                            // these two argument keys.
                                            arguments = Bundle().apply {
                                                putString("message", "Class milestone updated !")
                                                putString("btn_text", "Done")
                                            }

                                            dialogConfigurer =
                                                MilestoneSheetDismissListener(this@CydeLixFragment)
                                        }
                                        .show(childFragmentManager, "")

                                }
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    fun loadMilestones() {
        // The progress bar stays visible until a MilestonesFetched state arrives and the collector
        // hides it. Calling this before onViewCreated, or after onDestroyView, throws.
        binding!!.progressbar.visibility = View.VISIBLE
        viewModel.onEvent(MilestoneAction.FetchMilestones(classModel.id))
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
