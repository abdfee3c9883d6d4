/*
 * Callback that closes a bottom sheet and then leaves the attendance screen by popping its
 * navigation back stack.
 */
package attendance2;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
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
        // Rejects a null sheet before anything is dismissed.
        Intrinsics.checkNotNullParameter(bottomSheet, "d");
        bottomSheet.dismiss();
        // Uses the fragment captured at construction, so it acts on that screen's NavController,
        // not the sheet's.
        NavHostFragment.findNavController(fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
