/*
 * Shows the students of one class section and lets the user submit their attendance for today. On
 * view creation it reads the class and section from navigation arguments and asks the view model
 * to fetch students once. While the view is at least STARTED it collects two flows: API responses
 * for fetching and saving, and the error-panel state. A successful fetch fills the injected
 * adapter, and the submit button sends the adapter's current list back through the view model. The
 * binding exists only between onCreateView and onDestroyView, and every binding!! access relies on
 * that.
 */
package tech.jalviro.vsk2.presentation.app.fragment.attendance.student.submit

import app.attendance.StudentAttendanceAdapter
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import attendance2.AttendanceSheetSetup
import attendance2.HiltStudentAttendanceFragment
import attendance2.StudentAttendanceFragmentArgs
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AttendanceBindingBase
import app.bottommessage.BottomMessageDialogFragment
import studentevents.StudentAttendanceEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.util.Date
import app.api.responses.ApiResponse
import tech.jalviro.vsk2.data.local.model.listing.UIError
import tech.jalviro.vsk2.data.remote.model.school.ClassSectionModel
import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel
import tech.jalviro.vsk2.presentation.app.fragment.attendance.student.submit.vm.StudentAttendanceFragmentViewModel
import app.core.ErrorMessages.showSnackbar

@AndroidEntryPoint
class StudentAttendanceFragment : HiltStudentAttendanceFragment() {

    /**
     * Nullable so onDestroyView can drop it; the collectors run on viewLifecycleOwner, so they
     * stop before it is cleared.
     */
    private var binding: AttendanceBindingBase? =
        null

    /**
     * Holds the student rows on screen; its currentList is exactly what the submit button sends.
     */
    @Inject
    lateinit var studentAttendanceAdapter: StudentAttendanceAdapter

    private val viewModel by viewModels<StudentAttendanceFragmentViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return AttendanceBindingBase.inflate(inflater, container, false).also {
            // Lets data-binding expressions in the layout follow the view's lifecycle rather than
            // the fragment's.
            it.lifecycleOwner = viewLifecycleOwner
            binding = it
        }.root

    }

    override fun onDestroyView() {
        // Cleared before super so the fragment keeps no reference to a destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    /**
     * Set from navigation arguments in onViewCreated; the heading, the fetch call and the submit
     * listener all read them, so touching them earlier throws.
     */
    private lateinit var classModel: ClassModel
    private lateinit var classSectionModel: ClassSectionModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args by navArgs<StudentAttendanceFragmentArgs>()
        classModel = args.classModel
        classSectionModel = args.classSectionModel

        viewLifecycleOwner.lifecycleScope.launch {
            // Everything inside is cancelled on STOP and started again on START; the students are
            // fetched once per view, below.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.state.collectLatest {
                        // Every emission stops the spinner that was switched on at the end of
                        // onViewCreated to mark the first load.
                        binding!!.swipeRefreshLayout.isRefreshing = false
                        when (it) {
                            is ApiResponse.AttendanceResponse -> {
                                binding!!.submitButton.setLoading(false)
                                when {
                                    // A failed save whose payload reports inline errors is
                                    // skipped; any other failure shows a snackbar with the first
                                    // available message: error body, then response message, then
                                    // fixed text.
                                    it.response.isFailed() -> {
                                        val attendanceRequestDTO = it.response.data
                                        run {
                                            // we hit inline error
                                            if (attendanceRequestDTO?.hasInlineErrors() == true) return@run
                                            // Dismissing the old snackbar first keeps repeated
                                            // failures from stacking indefinite snackbars.
                                            snackbar?.dismiss()
                                            snackbar = showSnackbar(
                                                binding!!.root,
                                                attendanceRequestDTO?.errorsResponse?.message
                                                    ?: it.response.message
                                                    ?: "Something went wrong , try again later.",
                                                Snackbar.LENGTH_INDEFINITE
                                            )
                                        }

                                    }
                                    else -> {
                                        // The dialog reads its text from the "message" argument,
                                        // falling back to a fixed success text.
                                        val bundle = Bundle().apply {
                                            putString(
                                                "message",
                                                it.message ?: "Attendance saved successfully !"
                                            )
                                        }
                                        // show success message
                                        BottomMessageDialogFragment().apply {
                                            arguments = bundle
                                        }.also {
                                            // The configurer is bound to this fragment, and
                                            // showing on childFragmentManager ties the dialog's
                                            // lifetime to it.
                                            it.dialogConfigurer =
                                                AttendanceSheetSetup(this@StudentAttendanceFragment)
                                            it.show(childFragmentManager, "")
                                        }
                                    }
                                }
                            }
                            is ApiResponse.StudentsResponse -> when {
                                // Same inline-error rule as saving, but the message goes to the
                                // error panel through the view model instead of a snackbar.
                                it.response.isFailed() -> {
                                    val resourceListOfStudent = it.response.data
                                    run {
                                        // we hit inline error
                                        if (resourceListOfStudent?.hasInlineErrors() == true) return@run
                                        viewModel.showError(
                                            UIError(
                                                true,
                                                resourceListOfStudent?.errorsResponse?.message
                                                    ?: it.response.message
                                                    ?: "Could not fetch students.\nSomething went wrong !"
                                            )
                                        )

                                    }
                                }
                                else -> {
                                    // Resets the error state first so a later success hides an
                                    // earlier error panel; data!! throws if a success carries no
                                    // list.
                                    viewModel.showError(UIError.createDefault())
                                    it.response.data?.data!!.also { listOfStudentModel ->
                                        if (listOfStudentModel.isEmpty()) {
                                            // An empty list shows "No students found" in the error
                                            // panel and leaves the adapter's previous list
                                            // untouched.
                                            viewModel.showError(
                                                UIError(
                                                    true,
                                                    errorMessage = "No students found"
                                                )
                                            )
                                        } else {
                                            studentAttendanceAdapter.submitList(listOfStudentModel)
                                        }
                                        // Shown after any successful fetch, including an empty
                                        // one.
                                        binding!!.submitButton.visibility = View.VISIBLE
                                    }
                                }
                            }
                        }
                    }
                }

                launch {
                    // If errorState is null the safe call skips collection and this coroutine just
                    // ends; otherwise each state shows exactly one of content or error holder.
                    viewModel.errorState?.collectLatest {
                        binding!!.contentHolder.isVisible = !it.showError
                        binding!!.errorViewHolder.isVisible = it.showError
                        binding!!.textView.text = it.errorMessage
                    }
                }

            }
        }

        // Sent outside repeatOnLifecycle, so students are fetched once per view creation, not on
        // every START.
        viewModel.handleEvent(
            StudentAttendanceEvent.FetchStudents(classModel.id, classSectionModel.id)
        )

        // Each span starts at the length recorded before its append, so only the appended part is
        // bold; "Attendance for " is 15 characters, so the class name is bold from index 15.
        // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge unbolded.
        binding!!.attendanceHeadingView.text = SpannedString(SpannableStringBuilder().apply {
            append("Attendance for ")
            val classNameStart = length
            append(classModel.classNameFormatted())
            setSpan(
                StyleSpan(Typeface.BOLD),
                classNameStart,
                this.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            append(" , ")
            val sectionStart = length
            append("Section ${classSectionModel.sectionName}")
            setSpan(
                StyleSpan(Typeface.BOLD),
                sectionStart,
                this.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        })

        binding!!.dateView.text = SpannedString(SpannableStringBuilder().apply {
            append("Date - ")
            val dateStart = length
            // Formatted once, in the default locale's medium style, when the view is created; it
            // does not change if the day rolls over while the screen is open.
            append(DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date()))
            setSpan(
                StyleSpan(Typeface.BOLD),
                dateStart,
                this.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        })

        binding!!.itemsRecyclerView.also { recyclerView ->
            recyclerView.adapter = studentAttendanceAdapter
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
        }
        // The loading state set here is cleared only when an AttendanceResponse arrives on the
        // state flow.
        binding!!.submitButton.setOnClickListener {
            binding!!.submitButton.setLoading(true)
            viewModel.handleEvent(
                StudentAttendanceEvent.SaveAttendance(classModel.id, classSectionModel.id, studentAttendanceAdapter.currentList)
            )
        }

        // Disabling blocks the pull gesture, while isRefreshing still draws the spinner until the
        // first state emission.
        binding!!.swipeRefreshLayout.isEnabled = false
        binding!!.swipeRefreshLayout.isRefreshing = true

    }

    /**
     * Keeps the currently shown failure snackbar so the next failure can dismiss it before showing
     * its own.
     */
    var snackbar: Snackbar? = null

}
