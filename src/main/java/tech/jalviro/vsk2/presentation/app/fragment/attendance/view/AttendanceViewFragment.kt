/*
 * Shows one user's attendance for a chosen month as a seven-column calendar grid. On view creation
 * it reads userId and type from the navigation arguments, asks the view model for the current
 * month's attendances, and fills a month dropdown whose clicks ask for another month through
 * MonthSelectionListener. A collector on the view model's state hides the progress bar, then
 * either shows a snackbar for a failed result or builds the grid. The grid has blank cells up to
 * the month's first weekday, then one entry per day. selectedMonth and calendar are shared between
 * the click listener, the collector and the initial load.
 */
package tech.jalviro.vsk2.presentation.app.fragment.attendance.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import attendanceview.AttendanceDayBinding
import attendanceview.AttendanceDayItemBuilder
import attendanceview.AttendanceViewFragmentArgs
import attendanceview.BaseFragment
import com.google.android.material.snackbar.Snackbar
import app.databinding.AttendanceBaseBinding
import viewevents.AttendanceViewEvent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.core.ErrorMessages
import attendance.AttendancesResult
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import tech.jalviro.vsk2.data.remote.model.attendance.UserAttendanceModel
import tech.jalviro.vsk2.presentation.app.fragment.attendance.view.vm.AttendanceViewFragmentViewModel

class AttendanceViewFragment : BaseFragment() {

    private val viewModel: AttendanceViewFragmentViewModel by viewModels()
    private var binding: AttendanceBaseBinding? = null
    private var snackbar: Snackbar? = null
    /**
     * -1 means no month picked yet; the collector then falls back to the current month.
     */
    private var selectedMonth = -1
    /**
     * Created in onViewCreated; both the initial load and the click listener read the month and
     * year to request from it, so it must exist before either runs.
     */
    private var calendar: Calendar? = null
    private lateinit var userId: String
    private lateinit var type: String

    class MonthSelectionListener(private val fragment: AttendanceViewFragment) : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            fragment.selectedMonth = position
            // The day is reset before the month changes because Calendar is lenient: from January
            // 31, setting February without this would roll over into March.
            fragment.calendar!![Calendar.DAY_OF_MONTH] = 1
            fragment.calendar!![Calendar.MONTH] = position
            fragment.binding!!.progressBar.visibility = View.VISIBLE
            // Calendar.MONTH is zero-based, so one is added; picking the first list entry
            // (position 0) requests month "1".
            fragment.viewModel.handleEvent(
                    AttendanceViewEvent.LoadAttendances(
                            fragment.userId,
                            (fragment.calendar!![Calendar.MONTH] + 1).toString(),
                            fragment.calendar!![Calendar.YEAR].toString(),
                            fragment.type
                    )
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =
            AttendanceBaseBinding.inflate(inflater, container, false).apply {
                lifecycleOwner = viewLifecycleOwner
            }
        return binding!!.root
    }

    override fun onDestroyView() {
        snackbar?.dismiss()
        // Dropping the binding keeps the destroyed view from being held; any binding!! access
        // after this and before the next onCreateView throws.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        userId = navArgs<AttendanceViewFragmentArgs>().value.userId
        type = navArgs<AttendanceViewFragmentArgs>().value.type
        calendar = Calendar.getInstance()
        viewLifecycleOwner.lifecycleScope.launch {
            // Both child coroutines restart each time the view lifecycle re-enters STARTED, so the
            // load request below is sent again on every return to the foreground.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.state
                        .collectLatest {
                            // Hidden for every emitted state, including ones the when below
                            // ignores.
                            binding!!.progressBar.visibility = View.GONE
                            when (it) {
                                is AttendancesResult.AttendancesResponse -> {
                                    val resource = it.response
                                    if (resource.isFailed()) {
                                        // A snackbar is shown only when the response has no inline
                                        // errors. Its message falls back from the nested error
                                        // message to the data message, then the resource message,
                                        // then a fixed text.
                                        if (resource.data?.hasInlineErrors() != true) {
                                            snackbar?.dismiss()
                                            snackbar = ErrorMessages.showSnackbar(binding!!.root,
                                                            resource.data?.errorsResponse?.message
                                                                    ?: resource.data?.message ?: resource.message
                                                                    ?: "Something went wrong !", 0)
                                        }
                                    } else {
                                        val rawAttendanceList: List<UserAttendanceModel> = resource.data!!.data!!
                                        // A fresh calendar, shadowing the field, so building the
                                        // grid does not move the field's date; the year shown
                                        // therefore always comes from the current date.
                                        val calendar = Calendar.getInstance()
                                        if (selectedMonth == -1) {
                                            selectedMonth = calendar[Calendar.MONTH]
                                        }
                                        calendar[Calendar.MONTH] = selectedMonth
                                        // Called for its side effect of setting this calendar to
                                        // the first of the selected month; that makes
                                        // getActualMaximum below return that month's length.
                                        formatMonthName(selectedMonth, calendar)
                                        val year = calendar[Calendar.YEAR]
                                        // For example, selectedMonth 2 in 2024 gives "1/3/2024",
                                        // which the dd/MM/yyyy parser reads as 1 March 2024.
                                        val preDate = "1/${selectedMonth + 1}/$year"
                                        Log.d("devlog", "renderAttendances: 1 $preDate")
                                        val sdf = SimpleDateFormat("dd/MM/yyyy")
                                        val date = sdf.parse(preDate)
                                        Log.d("devlog", "renderAttendances: $date")
                                        val sdf2 = SimpleDateFormat("EEE", Locale.ENGLISH)
                                        val dayOfWeek = sdf2.format(date)
                                        val daysOfWeek = listOf("SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT")
                                        // If the month starts on "Fri", it matches "FRI" at index
                                        // 5, so start is 6 and five blank cells are added. With no
                                        // match, indexOf(null) is -1 and start is 0, so no blanks
                                        // are added.
                                        val start = daysOfWeek.indexOf(daysOfWeek.find { day ->
                                            day.equals(dayOfWeek, ignoreCase = true)
                                        }) + 1
                                        val daysInMonth: Int = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                                        val modelList = ArrayList<UserAttendanceModel>()
                                        // Empty cells before the weekday the month starts on
                                        for (index in 0 until start - 1) {
                                            // dateNumber 0 marks a leading blank cell.
                                            modelList.add(UserAttendanceModel(dateNumber = 0))
                                        }
                                        for (date in 1..daysInMonth) {
                                            // The first server record whose date's day equals this
                                            // day is used. Days without a record get an empty
                                            // model carrying only the day number.
                                            val model =
                                                    rawAttendanceList.find { date_ ->
                                                        date_.date?.day == date
                                                    } ?: UserAttendanceModel(dateNumber = date)
                                            // Also written onto records that came from the server,
                                            // so every grid cell carries its day number.
                                            model.dateNumber = date
                                            modelList.add(model)
                                        }
                                        Log.d("devlog", "renderAttendanceDays: $modelList")
                                        val recyclerView = binding!!.recyclerView
                                        recyclerView.itemCount = modelList.size
                                        recyclerView.itemBuilder = AttendanceDayItemBuilder.instance
                                        recyclerView.binding = AttendanceDayBinding(modelList)
                                        // Seven columns line each day up under its weekday,
                                        // matching the blank cells added above.
                                        recyclerView.layoutManager = GridLayoutManager(requireContext(), 7)
                                        recyclerView.refresh()
                                        binding!!.container.visibility = View.VISIBLE
                                    }
                                }
                                else -> {}
                            }
                        }
                }
                // Requests the month held in the field calendar: the current month at first, or
                // the last month picked after a dropdown click.
                launch {
                    binding!!.progressBar.visibility = View.VISIBLE
                    viewModel.handleEvent(
                            AttendanceViewEvent.LoadAttendances(
                                    userId,
                                    (calendar!![Calendar.MONTH] + 1).toString(),
                                    calendar!![Calendar.YEAR].toString(),
                                    type
                            )
                    )
                }
            }
        }
        val currentCalendar = Calendar.getInstance()
        // Set directly here, so the collector's -1 fallback only matters if state arrives before
        // this line.
        selectedMonth = currentCalendar[Calendar.MONTH]
        val year = currentCalendar[Calendar.YEAR]
        val monthsList = ArrayList<String>()
        // Each call moves currentCalendar to the given month; the year was read beforehand, so
        // every label uses the current year, such as "March 2024".
        for (index in 0..11) {
            val monthName = formatMonthName(index, currentCalendar)
            monthsList.add("$monthName $year")
            Log.d("devlog", "renderMonthSelectors: $index $monthName")
        }
        binding!!.monthSelector.setSimpleItems(monthsList.toTypedArray())
        // false keeps the dropdown from filtering its list to the preselected text.
        binding!!.monthSelector.setText(monthsList[selectedMonth], false)
        binding!!.monthSelector.onItemClickListener =
                MonthSelectionListener(this)
    }

    companion object {
        private fun formatMonthName(month: Int, calendar: Calendar): String {
            val dfs = SimpleDateFormat("MMMM")
            calendar[Calendar.MONTH] = month
            calendar[Calendar.DAY_OF_MONTH] = 1
            return dfs.format(calendar.time)
        }
    }
}
