package callbacks;

import android.location.Location;

import androidx.lifecycle.ViewModelKt;

import attendance.teacher.coroutines.SaveAttendanceCoroutineKt;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import tech.jalviro.vsk2.presentation.app.fragment.attendance.teacher.vm.TeacherAttendanceFragmentViewModel;

/**
 * Receives the device location of a punch-in and saves the attendance with it in the view model's
 * scope. A null location (no fix) makes saveAttendance ask for the location again.
 */
public final class OnSuccessLocationListener implements OnSuccessListener<Location> {
    public final int kind;
    public final TeacherAttendanceFragmentViewModel viewModel;

    public OnSuccessLocationListener(int kind, TeacherAttendanceFragmentViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Location location) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> SaveAttendanceCoroutineKt.saveAttendance(viewModel, location, continuation));
    }
}
