/*
 * One click listener class serves three kinds of row, chosen by kind: 0 for a subject milestone
 * chip, 1 for a CydeLix milestone chip, and any other value for a resource list item. The three
 * Object fields are cast per kind, so their real types must match the kind given at construction.
 * Both milestone kinds check the chip and show the same completion dialog, each with its own
 * confirm callback. The resource kind passes the item on to a listener held by its list holder.
 */
package app.classsubject.milestones;

import android.view.View;

import app.databinding.IconTitleChipBaseBinding;
import teachers.ResourceListHolder;
import cydelix.MilestoneDeleteConfirm;
import app.core.ErrorMessages;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import tech.jalviro.vsk2.data.remote.model.school.class_milestone.CydeLixModel;
import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectMilestoneModel;
import tech.jalviro.vsk2.data.remote.model.user.UserResourceModel;
import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.milestones.ClassSubjectMilestonesFragment;
import tech.jalviro.vsk2.presentation.app.fragment.school.school_class.class_milestone.CydeLixFragment;

public final class MilestoneClickListener implements View.OnClickListener {
    /**
     * For the default kind the fields are reused by position: binding holds the
     * ResourceListHolder, fragment holds the UserResourceModel and model holds the item holder.
     */
    public final int kind;
    public final Object binding;
    public final Object fragment;
    public final Object model;

    public MilestoneClickListener(Object binding, Object fragment, Object model, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        // A kind that does not match the field types fails with ClassCastException only when the
        // view is clicked, not when the listener is built.
        switch (this.kind) {
            case 0:
                MilestoneClickListener.onSubjectMilestoneClick((IconTitleChipBaseBinding) this.binding, (ClassSubjectMilestonesFragment) this.fragment, (ClassSubjectMilestoneModel) this.model, view);
                break;
            case 1:
                MilestoneClickListener.onCydeLixClick((IconTitleChipBaseBinding) this.binding, (CydeLixFragment) this.fragment, (CydeLixModel) this.model, view);
                break;
            default:
                MilestoneClickListener.onResourceClick((ResourceListHolder) this.binding, (UserResourceModel) this.fragment, (ResourceListHolder.ResourceListItemHolder) this.model, view);
                break;
        }
    }

    private static final void onSubjectMilestoneClick(IconTitleChipBaseBinding iconTitleChipBaseBinding, ClassSubjectMilestonesFragment classSubjectMilestonesFragment, ClassSubjectMilestoneModel classSubjectMilestoneModel, View view) {
        Intrinsics.checkNotNullParameter(iconTitleChipBaseBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(classSubjectMilestonesFragment, "this$0");
        Intrinsics.checkNotNullParameter(classSubjectMilestoneModel, "$milestone");
        // The chip is checked at once, before the user answers the dialog.
        iconTitleChipBaseBinding.chipView.setChecked(true);
        // Empty title, "Continue" and "Cancel" buttons. The answer goes to
        // MarkCompleteConfirmListener, which closes the dialog and sends the event only for button
        // value 1.
        ErrorMessages.createAlertDialog(classSubjectMilestonesFragment, "",
                "Are you sure to mark the milestone as completed ? \nThis action can not be undone.",
                "Continue", "Cancel", true, true, new MarkCompleteConfirmListener(classSubjectMilestonesFragment, classSubjectMilestoneModel)).show();
    }

    private static final void onCydeLixClick(IconTitleChipBaseBinding iconTitleChipBaseBinding, CydeLixFragment cydeLixFragment, CydeLixModel cydeLixModel, View view) {
        Intrinsics.checkNotNullParameter(iconTitleChipBaseBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(cydeLixFragment, "this$0");
        Intrinsics.checkNotNullParameter(cydeLixModel, "$milestone");
        iconTitleChipBaseBinding.chipView.setChecked(true);
        // The dialog text is the same as in the subject case, but the answer goes to
        // MilestoneDeleteConfirm with the CydeLix fragment and model.
        ErrorMessages.createAlertDialog(cydeLixFragment, "",
                "Are you sure to mark the milestone as completed ? \nThis action can not be undone.",
                "Continue", "Cancel", true, true, new MilestoneDeleteConfirm(cydeLixFragment, cydeLixModel)).show();
    }

    private static final void onResourceClick(ResourceListHolder resourceListHolder, UserResourceModel userResourceModel, ResourceListHolder.ResourceListItemHolder resourceListItemHolder, View view) {
        Intrinsics.checkNotNullParameter(resourceListHolder, "this$0");
        Intrinsics.checkNotNullParameter(userResourceModel, "$data");
        Intrinsics.checkNotNullParameter(resourceListItemHolder, "this$1");
        // With no listener set the click is ignored. Otherwise the listener gets the resource and
        // the item holder's position.
        Function2 itemClickListener = resourceListHolder.onTeacherSelected;
        if (itemClickListener != null) {
            // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) once the item is no
            // longer bound, and the listener receives that value unchanged.
            itemClickListener.invoke(userResourceModel, resourceListItemHolder.getBindingAdapterPosition());
        }
    }
}
