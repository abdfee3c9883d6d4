/*
 * Handles a dialog click for SchoolLocationUpdateFragment. It always closes the dialog, then
 * either asks the view model to refresh or navigates back, depending on the clicked value.
 */
package school.location;

import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;

import locationevent.LocationUpdateEvent;

import kotlin.jvm.functions.Function2;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Lambda;

import tech.jalviro.vsk2.presentation.app.fragment.school.update_location.SchoolLocationUpdateFragment;
import tech.jalviro.vsk2.presentation.app.fragment.school.update_location.vm.SchoolLocationUpdateFragmentViewModel;

import kotlin.Unit;

public final class ConfirmDialogClickListener extends Lambda implements Function2 {

    public final SchoolLocationUpdateFragment fragment;

    public ConfirmDialogClickListener(SchoolLocationUpdateFragment schoolLocationUpdateFragment) {
        super(2);
        this.fragment = schoolLocationUpdateFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DialogInterface dialog = (DialogInterface) obj;
        int which = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(dialog, "d");
        // Dismissing first means the dialog is closed on both branches, including when navigation
        // removes the fragment.
        dialog.dismiss();
        SchoolLocationUpdateFragment fragment = this.fragment;
        // Only a value of 1 refreshes. Any other value, such as 0 or a negative button constant,
        // pops the back stack.
        if (which == 1) {
            ((SchoolLocationUpdateFragmentViewModel) fragment.getViewModel()).onEvent(LocationUpdateEvent.Refresh.INSTANCE);
        } else {
            NavHostFragment.findNavController(fragment).popBackStack();
        }
        // Unit is returned because the lambda is typed as a Kotlin function whose result carries
        // nothing.
        return Unit.INSTANCE;
    }
}
