/*
 * Watches GPS status updates from the attendance repository and emits a GpsNotEnabled state
 * whenever a status reports GPS off.
 */
package attendance.teacher.coroutines

import kotlinx.coroutines.flow.collectLatest
import app.attendance.state.AttendanceState
import tech.jalviro.vsk2.presentation.app.fragment.attendance.teacher.vm.TeacherAttendanceFragmentViewModel

suspend fun TeacherAttendanceFragmentViewModel.enableGPS() {
    // Suspends for as long as the status flow keeps emitting.
    attendanceRepository.gpsStatusUpdates()
        .collectLatest {
            if (!it.enabled) emitResult(AttendanceState.GpsNotEnabled(it))
        }
}
