/*
 * Click handler for one attendance option on a student row. It writes the status chosen by its
 * option index into that row's user resource, then asks the adapter to rebind only that row so the
 * new status shows.
 */
package app.attendance;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import tech.jalviro.vsk2.data.remote.model.user.UserResourceModel;

public final class AttendanceClickListener implements View.OnClickListener {

    public final UserResourceModel resource;
    public final int position;

    public final StudentAttendanceAdapter adapter;
    public final StudentAttendanceAdapter.AttendanceViewHolder viewHolder;

    public AttendanceClickListener(UserResourceModel userResourceModel, int position, StudentAttendanceAdapter studentAttendanceAdapter, StudentAttendanceAdapter.AttendanceViewHolder attendanceViewHolder) {

        this.resource = userResourceModel;
        this.position = position;
        this.adapter = studentAttendanceAdapter;
        this.viewHolder = attendanceViewHolder;
    }

    @Override
    public final void onClick(View view) {

        UserResourceModel resource = this.resource;
        Intrinsics.checkNotNullParameter(resource, "$data");

        StudentAttendanceAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");

        StudentAttendanceAdapter.AttendanceViewHolder viewHolder = this.viewHolder;
        Intrinsics.checkNotNullParameter(viewHolder, "this$1");

        // The option index maps 1 to "absent" and 2 to "leave". Every other value, such as 0,
        // falls through to "present".
        String newValue = switch (this.position) {
            case 1 -> "absent";
            case 2 -> "leave";
            default -> "present";
        };
        resource.getAttributes().setAttendanceStatus(newValue);
        // The row is taken from the holder's current binding position, not from the stored
        // position field, which holds the option index. A count of 1 rebinds just this row.
        adapter.notifyItemRangeChanged(viewHolder.getBindingAdapterPosition(), 1, null);
    }
}
