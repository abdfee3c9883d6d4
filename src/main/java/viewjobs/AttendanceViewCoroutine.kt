package viewjobs

import attendance.AttendancesResult
import tech.jalviro.vsk2.presentation.app.fragment.attendance.view.vm.AttendanceViewFragmentViewModel
import viewevents.AttendanceViewEvent

/** Loads the month's attendances and emits them, failed or not, with the response message. */
suspend fun AttendanceViewFragmentViewModel.loadAttendances(event: AttendanceViewEvent.LoadAttendances) {
    val response = repository.requestByStrings(event.userId, event.month, event.year, event.type)
    emitResult(AttendancesResult.AttendancesResponse(response, response.message))
}
