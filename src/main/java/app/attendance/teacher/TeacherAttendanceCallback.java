/*
 * Single activity-result callback shared by three registrations and chosen by callbackType. Type 0
 * receives a map of permission to granted and rechecks permissions if any entry is false. Type 1
 * rechecks after any result. Any other type treats the result as the GPS settings outcome and,
 * unless it is OK, shows a confirm dialog handled by DialogConfirmListener.
 */
package app.attendance.teacher;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import app.core.ErrorMessages;

import kotlin.jvm.internal.Intrinsics;

import tech.jalviro.vsk2.presentation.app.fragment.attendance.teacher.TeacherAttendanceFragment;

public final class TeacherAttendanceCallback<O> implements ActivityResultCallback<O> {

    /**
     * 0 selects permission results and 1 a plain recheck; any other value selects the GPS branch.
     * The value also decides how p1 is cast.
     */
    public final int callbackType;
    public final TeacherAttendanceFragment fragment;

    public TeacherAttendanceCallback(TeacherAttendanceFragment fragment, int callbackType) {
        this.callbackType = callbackType;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(O p1) {
        int callbackType = this.callbackType;
        TeacherAttendanceFragment fragment = this.fragment;
        switch (callbackType) {
            case 0: {
                Map result = (Map) p1;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                boolean allGranted = true;
                // For example, {a: true, b: false} stops at b and triggers a recheck. An empty map
                // counts as all granted.
                for (Object entry : result.values()) {
                    boolean value = ((Boolean) entry).booleanValue();
                    if (!value) {
                        allGranted = false;
                        break;
                    }
                }
                if (!allGranted) {
                    fragment.checkPermissions();
                }
                return;
            }
            case 1: {
                ActivityResult result = (ActivityResult) p1;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.checkPermissions();
                return;
            }
            default: {
                ActivityResult result = (ActivityResult) p1;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // -1 is Activity.RESULT_OK, so any other code, such as cancel (0), prompts again.
                if (result.getResultCode() != -1) {
                    ErrorMessages.confirmDialog(fragment, "Action Required !", "Please enable GPS Location service.", "OK", "Cancel", false, false, new DialogConfirmListener(fragment)).show();
                }
                return;
            }
        }
    }
}
