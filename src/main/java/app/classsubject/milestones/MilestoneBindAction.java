package app.classsubject.milestones;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IconTitleChipBaseBinding;

import java.util.List;

import kc.p_2;

import lc.i_2;
import lc.j_2;

import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectMilestoneModel;
import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.milestones.ClassSubjectMilestonesFragment;

/**
 * Binds the milestone at the given position. The position must be inside milestones, or get throws
 * IndexOutOfBoundsException.
 */
public final class MilestoneBindAction extends j_2 implements p_2 {
    public final List<ClassSubjectMilestoneModel> milestones;
    public final ClassSubjectMilestonesFragment fragment;

    @Override
    public final Object s(Object holder, Object position) {
        RecyclerView.b0_2 viewHolder = (RecyclerView.b0_2) holder;
        int i = ((Number) position).intValue();
        i_2.f("holder", viewHolder);
        ClassSubjectMilestoneModel classSubjectMilestoneModel = milestones.get(i);
        IconTitleChipBaseBinding iconTitleChipBaseBinding = (IconTitleChipBaseBinding) androidx.databinding.c_2.a(viewHolder.a);
        // A row view with no binding is left untouched.
        if (iconTitleChipBaseBinding != null) {
            String userId = classSubjectMilestoneModel.getMilestone_title();
            iconTitleChipBaseBinding.titleView.setText(userId);

            String classLavel = classSubjectMilestoneModel.getDate();
            iconTitleChipBaseBinding.dateView.setText(classLavel);

            // getStatusColor is resolved against the row's context before it is used as the icon
            // background.
            int statusColor = b0.a_2.b(iconTitleChipBaseBinding.K.getContext(), classSubjectMilestoneModel.getStatusColor());
            iconTitleChipBaseBinding.iconView.setBackgroundColor(statusColor);
            View tailView = iconTitleChipBaseBinding.tailView;
            i_2.e("tailView", tailView);
            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden tail takes no space.
            tailView.setVisibility(classSubjectMilestoneModel.getShowTail() ? 0 : 8);
            // 4 is View.INVISIBLE, so a hidden chip still keeps its space and the row layout does
            // not shift.
            int showCompleteBtn = classSubjectMilestoneModel.getShowCompleteBtn() ? 0 : 4;
            View chipView = iconTitleChipBaseBinding.chipView;
            chipView.setVisibility(showCompleteBtn);

            // A fresh kind-0 listener is set on every bind, so a click always acts on the
            // milestone bound last.
            chipView.setOnClickListener(new MilestoneClickListener(iconTitleChipBaseBinding, fragment, classSubjectMilestoneModel, 0));
        }
        return ac.p_2.a;
    }

    public MilestoneBindAction(List<ClassSubjectMilestoneModel> list, ClassSubjectMilestonesFragment classSubjectMilestonesFragment) {
        super(2);
        this.milestones = list;
        this.fragment = classSubjectMilestonesFragment;
    }
}
