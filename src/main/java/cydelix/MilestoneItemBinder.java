package cydelix;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.classsubject.milestones.MilestoneClickListener;

import app.databinding.IconTitleChipBaseBinding;

import java.util.List;

import kc.p_2;

import lc.j_2;

import tech.jalviro.vsk2.data.remote.model.school.class_milestone.CydeLixModel;
import tech.jalviro.vsk2.presentation.app.fragment.school.school_class.class_milestone.CydeLixFragment;

/**
 * Binds the milestone at the given position to its row. The position must index into milestones,
 * or get throws IndexOutOfBoundsException.
 */
public final class MilestoneItemBinder extends j_2 implements p_2 {
    public final List<CydeLixModel> milestones;
    public final CydeLixFragment fragment;

    public MilestoneItemBinder(List<CydeLixModel> milestones, CydeLixFragment cydeLixFragment) {
        super(2);
        this.milestones = milestones;
        this.fragment = cydeLixFragment;
    }

    @Override
    public final Object s(Object holder, Object position) {
        RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) holder;
        int i = ((Number) position).intValue();
        CydeLixModel cydeLixModel = this.milestones.get(i);
        IconTitleChipBaseBinding iconTitleChipBaseBinding = (IconTitleChipBaseBinding) DataBindingUtil.a(viewHolder.itemView);
        // When no binding is found for the row view, nothing is set and the row keeps its previous
        // contents.
        if (iconTitleChipBaseBinding != null) {
            CydeLixFragment cydeLixFragment = this.fragment;
            String milestone_title = cydeLixModel.getMilestone_title();
            iconTitleChipBaseBinding.milestoneTitle.setText(milestone_title);
            iconTitleChipBaseBinding.milestoneDate.setText(cydeLixModel.getDate());
            iconTitleChipBaseBinding.statusIndicator.setBackgroundColor(b0.a_2.b(iconTitleChipBaseBinding.getRoot().getContext(), cydeLixModel.getStatusColor()));
            View view = iconTitleChipBaseBinding.tailView;
            // 0 and 8 are View.VISIBLE and View.GONE.
            view.setVisibility(cydeLixModel.getShowTail() ? 0 : 8);
            // 4 is View.INVISIBLE, so a hidden button still keeps its space in the layout.
            iconTitleChipBaseBinding.completeBtn.setVisibility(!cydeLixModel.getShowCompleteBtn() ? 4 : 0);
            // A new listener is set on every bind, so a recycled row always acts on the milestone
            // it currently shows.
            iconTitleChipBaseBinding.completeBtn.setOnClickListener(new MilestoneClickListener(iconTitleChipBaseBinding, cydeLixFragment, cydeLixModel, 1));
        }
        return ac.p_2.a;
    }
}
