/*
 * Inflates one day cell for the attendance calendar grid; the position argument plays no part, so
 * every cell is inflated alike.
 */
package attendanceview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.DayItemBinding
import tech.jalviro.vsk2.R

/** Builds one calendar day cell (calender_day_view) of the attendance calendar. */
class AttendanceDayItemBuilder : (ViewGroup, Int) -> View {

    override fun invoke(parent: ViewGroup, position: Int): View =
        DataBindingUtil.inflate<DayItemBinding>(LayoutInflater.from(parent.context), R.layout.calender_day_view, parent, false).root

    companion object {
        /**
         * The builder keeps no state of its own, so this one instance can serve any number of
         * grids.
         */
        val instance = AttendanceDayItemBuilder()
    }
}
