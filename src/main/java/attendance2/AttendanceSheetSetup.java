package attendance2;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lc.i_2;
import kotlin.jvm.internal.Lambda;

import tech.jalviro.vsk2.presentation.app.fragment.attendance.student.submit.StudentAttendanceFragment;

public final class AttendanceSheetSetup extends Lambda<Unit> implements Function1<BottomSheetDialogFragment, Unit> {
    public final StudentAttendanceFragment fragment;

    public AttendanceSheetSetup(StudentAttendanceFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(BottomSheetDialogFragment bottomSheet) {
        i_2.f("d", bottomSheet);
        bottomSheet.dismiss();
        NavHostFragment.findNavController(fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
