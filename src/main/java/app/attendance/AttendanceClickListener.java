package app.attendance;

import android.view.View;

import lc.Intrinsics;

import tech.jalviro.vsk2.data.remote.model.user.UserResourceModel;

/**
 * One listener per status option, holding the row's model and which status the option sets.
 */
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
        Intrinsics.f("$data", resource);

        StudentAttendanceAdapter adapter = this.adapter;
        Intrinsics.f("this$0", adapter);

        StudentAttendanceAdapter.AttendanceViewHolder viewHolder = this.viewHolder;
        Intrinsics.f("this$1", viewHolder);

        // Position 1 sets "absent" and 2 sets "leave". Any other value, including 0 and negatives,
        // sets "present".
        String newValue = switch (this.position) {
            case 1 -> "absent";
            case 2 -> "leave";
            default -> "present";
        };
        // The model is changed in place.
        resource.getAttributes().setAttendanceStatus(newValue);
        adapter.notifyItemRangeChanged(viewHolder.getBindingAdapterPosition(), 1, null);
    }
}
