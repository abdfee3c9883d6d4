/*
 * Dialog-button callback shaped like DialogConfirmListener. It first dismisses the dialog
 * whichever button was pressed. Code 1 then makes the fragment request its permissions again, and
 * any other code does nothing further.
 */
package app.attendance.teacher;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tech.jalviro.vsk2.presentation.app.fragment.attendance.teacher.TeacherAttendanceFragment;

public final class DialogDismissListener extends Lambda<Unit> implements Function2<DialogInterface, Integer, Unit> {

    public final TeacherAttendanceFragment fragment;

    public DialogDismissListener(TeacherAttendanceFragment fragment) {
        // Arity 2 matches invoke(dialog, which).
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(DialogInterface p1, Integer p2) {
        DialogInterface d = (DialogInterface) p1;
        // A null button code fails at this unboxing, before the dialog is dismissed.
        int which = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(d, "d");
        d.dismiss();
        TeacherAttendanceFragment fragment = this.fragment;
        // For example, code 1 requests permissions again, and code 0 takes the no-op branch.
        if (which == 1) {
            fragment.requestPermissions();
        } else {
            // declined: nothing to do
            fragment.getClass();
        }
        Unit UNIT = Unit.INSTANCE;
        return UNIT;
    }
}
