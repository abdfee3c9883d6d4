/*
 * Kotlin one-argument function object that takes a bottom sheet, closes it and then pops the
 * navigation back stack of the teacher attendance fragment it holds. The user leaves that screen
 * this way. The fragment is captured at construction and is read only when invoke runs.
 */
package app.attendance.teacher;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tech.jalviro.vsk2.presentation.app.fragment.attendance.teacher.TeacherAttendanceFragment;

public final class BottomSheetActionListener extends Lambda<Unit> implements Function1<BottomSheetDialogFragment, Unit> {

    /**
     * Used only to look up the navigation controller, so it must sit inside a NavHostFragment when
     * invoke runs.
     */
    public final TeacherAttendanceFragment fragment;

    public BottomSheetActionListener(TeacherAttendanceFragment fragment) {
        // Arity 1 matches the single-argument invoke.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(BottomSheetDialogFragment it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The sheet is dismissed before the fragment pops back; the result is always Unit.
        it.dismiss();
        NavHostFragment.findNavController(this.fragment).popBackStack();
        Unit UNIT = Unit.INSTANCE;
        return UNIT;
    }
}
