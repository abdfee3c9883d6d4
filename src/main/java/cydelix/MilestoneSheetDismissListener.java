/*
 * Closes the bottom sheet it is given, then asks the fragment to reload its milestone list.
 */
package cydelix;

import kotlin.Unit;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import tech.jalviro.vsk2.presentation.app.fragment.school.school_class.class_milestone.CydeLixFragment;

public final class MilestoneSheetDismissListener extends Lambda implements Function1 {
    public final CydeLixFragment fragment;

    public MilestoneSheetDismissListener(CydeLixFragment cydeLixFragment) {
        super(1);
        this.fragment = cydeLixFragment;
    }

    @Override
    public final Object invoke(Object dialog) {
        BottomSheetDialogFragment bottomSheetDialogFragment2 = (BottomSheetDialogFragment) dialog;
        // The sheet is dismissed before the reload, so the refreshed list is not left covered by
        // the sheet.
        bottomSheetDialogFragment2.dismiss();
        this.fragment.loadMilestones();
        return Unit.INSTANCE;
    }
}
