package attendanceview

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DayItemBinding
import tech.jalviro.vsk2.data.remote.model.attendance.UserAttendanceModel

/**
 * Fills a calendar cell: the day number (blank for the padding cells, day 0) and an indicator in
 * the colour of that day's attendance status.
 */
class AttendanceDayBinding(private val days: List<UserAttendanceModel>) : (RecyclerView.ViewHolder, Int) -> Unit {

    override fun invoke(holder: RecyclerView.ViewHolder, position: Int) {
        val day = days[position]
        val binding = DataBindingUtil.getBinding<DayItemBinding>(holder.itemView) ?: return
        binding.dayNumberView.text = if (day.dateNumber == 0) "" else day.dateNumber.toString()
        binding.indicatorView.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, day.statusColor))
    }
}
