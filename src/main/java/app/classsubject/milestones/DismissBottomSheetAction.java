/*
 * A one-argument callback that receives a bottom sheet dialog, dismisses it, and then makes the
 * owning milestones fragment reload its milestones.
 */
package app.classsubject.milestones;

import kotlin.Unit;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.milestones.ClassSubjectMilestonesFragment;

public final class DismissBottomSheetAction extends Lambda implements Function1 {
    public final ClassSubjectMilestonesFragment fragment;

    @Override
    public final Object invoke(Object sheet) {
        BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) sheet;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
        // The reload runs after the dismiss. The fragment is passed to its own loadMilestones as
        // the argument.
        this.fragment.loadMilestones(this.fragment);
        return Unit.INSTANCE;
    }

    public DismissBottomSheetAction(ClassSubjectMilestonesFragment classSubjectMilestonesFragment) {
        // The 1 passed to Lambda is the function's arity: one sheet argument.
        super(1);
        this.fragment = classSubjectMilestonesFragment;
    }
}
