/*
 * Kotlin two-argument dialog-button callback that always dismisses the dialog. Only when the
 * button code is 1 does it send the EnableGps event to the fragment's view model.
 * TeacherAttendanceCallback creates it for the GPS prompt it shows when a settings result is not
 * OK.
 */
package app.attendance.teacher;

import android.content.DialogInterface;

import app.attendance.event.TeacherAttendanceEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tech.jalviro.vsk2.presentation.app.fragment.attendance.teacher.TeacherAttendanceFragment;
import tech.jalviro.vsk2.presentation.app.fragment.attendance.teacher.vm.TeacherAttendanceFragmentViewModel;

public final class DialogConfirmListener extends Lambda<Unit> implements Function2<DialogInterface, Integer, Unit> {

    public final TeacherAttendanceFragment fragment;

    public DialogConfirmListener(TeacherAttendanceFragment fragment) {
        // Arity 2 matches invoke(dialog, which).
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(DialogInterface p1, Integer p2) {
        DialogInterface d = (DialogInterface) p1;
        // Unboxing here means a null button code throws before dismiss is reached.
        int which = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(d, "d");
        d.dismiss();

        // For example, code 1 sends EnableGps, while code 0 only closes the dialog.
        if (which == 1) {
            fragment.getViewModel().handleEvent(TeacherAttendanceEvent.EnableGps.INSTANCE);
        }
        Unit UNIT = Unit.INSTANCE;
        return UNIT;
    }
}
