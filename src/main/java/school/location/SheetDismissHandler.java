/*
 * Closes the bottom sheet it receives and then pops SchoolLocationUpdateFragment's navigation back
 * stack, so one callback both hides the sheet and leaves the current destination.
 */
package school.location;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function1;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Lambda;

import tech.jalviro.vsk2.presentation.app.fragment.school.update_location.SchoolLocationUpdateFragment;

import kotlin.Unit;

public final class SheetDismissHandler extends Lambda implements Function1 {

    public final SchoolLocationUpdateFragment fragment;

    public SheetDismissHandler(SchoolLocationUpdateFragment schoolLocationUpdateFragment) {
        super(1);
        this.fragment = schoolLocationUpdateFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) obj;
        // A null dialog throws before any dismissal or navigation happens.
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
        NavHostFragment.findNavController(this.fragment).popBackStack();
        // Unit is returned to satisfy the Kotlin function type.
        return Unit.INSTANCE;
    }
}
