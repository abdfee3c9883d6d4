/*
 * Records a teacher's attendance based on whether a last known location exists. Without one, it
 * hands off to submitAttendanceIn on a background coroutine. With one, it sends the coordinates to
 * the attendance API and emits an AttendanceIn state.
 */
package attendance.teacher.coroutines

import android.location.Location
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.attendance.state.AttendanceState
import attendance.api.TeacherAttendanceApi
import tech.jalviro.vsk2.presentation.app.fragment.attendance.teacher.vm.TeacherAttendanceFragmentViewModel

suspend fun TeacherAttendanceFragmentViewModel.saveAttendance(lastLocation: Location?) {
    if (lastLocation == null) {  // no location available
        // The launch returns at once, so this function finishes before the submission does.
        viewModelScope.launch(Dispatchers.IO) {
            submitAttendanceIn()
        }
    } else {
        val params = JSONObject().apply {
            // Coordinates are sent as strings, so 51.5 becomes "51.5".
            put("latitude", lastLocation.latitude.toString())
            put("longitude", lastLocation.longitude.toString())
        }
        val result = (locationSource.value as TeacherAttendanceApi).fetchTeacherAttendance(params)
        emitResult(AttendanceState.AttendanceIn(result))
    }
}
