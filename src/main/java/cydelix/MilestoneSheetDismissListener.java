package cydelix;

import ac.p_2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kc.l_2;

import lc.j_2;

import tech.jalviro.vsk2.presentation.app.fragment.school.school_class.class_milestone.CydeLixFragment;

/**
 * Closes the given sheet and only then reloads the milestone list.
 */
public final class MilestoneSheetDismissListener extends j_2 implements l_2 {
    public final CydeLixFragment fragment;

    public MilestoneSheetDismissListener(CydeLixFragment cydeLixFragment) {
        super(1);
        this.fragment = cydeLixFragment;
    }

    @Override
    public final Object o(Object dialog) {
        BottomSheetDialogFragment bottomSheetDialogFragment2 = (BottomSheetDialogFragment) dialog;
        bottomSheetDialogFragment2.Z();
        // The reload runs after every close, whatever the sheet did.
        CydeLixFragment.loadMilestones(this.fragment);
        return p_2.a;
    }
}
