/*
 * Fills one milestone row of a RecyclerView. The position looks up a milestone in the list given
 * at construction. The row's data-binding views then get the title, date, status colour, tail
 * visibility and completion chip. The chip receives a kind-0 MilestoneClickListener, so a tap
 * opens the completion dialog for that milestone.
 */
package app.classsubject.milestones;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IconTitleChipBaseBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectMilestoneModel;
import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.milestones.ClassSubjectMilestonesFragment;

public final class MilestoneBindAction extends Lambda<Unit> implements Function2<RecyclerView.ViewHolder, Integer, Unit> {
    public final List<ClassSubjectMilestoneModel> milestones;
    public final ClassSubjectMilestonesFragment fragment;

    @Override
    public final Unit invoke(RecyclerView.ViewHolder holder, Integer position) {
        RecyclerView.ViewHolder viewHolder = holder;
        int i = ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // The position indexes straight into milestones, so the list must cover every position the
        // adapter binds; otherwise get throws IndexOutOfBoundsException.
        ClassSubjectMilestoneModel classSubjectMilestoneModel = milestones.get(i);
        // getBinding returns null for a view that was not inflated through data binding. In that
        // case the row is left untouched. Rows made by MilestoneViewHolderFactory come from
        // DataBindingUtil.inflate and so carry a binding.
        IconTitleChipBaseBinding iconTitleChipBaseBinding = (IconTitleChipBaseBinding) DataBindingUtil.getBinding(viewHolder.itemView);
        if (iconTitleChipBaseBinding != null) {
            String userId = classSubjectMilestoneModel.getMilestone_title();
            iconTitleChipBaseBinding.titleView.setText(userId);

            String classLavel = classSubjectMilestoneModel.getDate();
            iconTitleChipBaseBinding.dateView.setText(classLavel);

            // getStatusColor supplies a colour resource id, which the row's context turns into the
            // colour value that is painted on the icon.
            int statusColor = androidx.core.content.ContextCompat.getColor(iconTitleChipBaseBinding.getRoot().getContext(), classSubjectMilestoneModel.getStatusColor());
            iconTitleChipBaseBinding.iconView.setBackgroundColor(statusColor);
            View tailView = iconTitleChipBaseBinding.separatorView;
            Intrinsics.checkNotNullExpressionValue(tailView, "tailView");
            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden tail also gives up its layout
            // space.
            tailView.setVisibility(classSubjectMilestoneModel.getShowTail() ? 0 : 8);
            // 4 is View.INVISIBLE, so a hidden chip still takes up its space in the row.
            int showCompleteBtn = classSubjectMilestoneModel.getShowCompleteBtn() ? 0 : 4;
            View chipView = iconTitleChipBaseBinding.chipView;
            chipView.setVisibility(showCompleteBtn);

            // A new listener is set on every bind, so a recycled row always acts on the milestone
            // now at its position, not on an earlier one.
            chipView.setOnClickListener(new MilestoneClickListener(iconTitleChipBaseBinding, fragment, classSubjectMilestoneModel, 0));
        }
        return Unit.INSTANCE;
    }

    public MilestoneBindAction(List<ClassSubjectMilestoneModel> list, ClassSubjectMilestonesFragment classSubjectMilestonesFragment) {
        super(2);
        this.milestones = list;
        this.fragment = classSubjectMilestonesFragment;
    }
}
