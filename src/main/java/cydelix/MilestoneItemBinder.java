/*
 * Binds one milestone from a fixed list to a recycled row view that was inflated with data
 * binding. It fills in the title and date, tints the icon by status, and shows or hides the
 * trailing separator and the complete chip. It then attaches a click listener that captures this
 * row's binding, the fragment and the milestone. Rows whose view has no binding are left
 * unchanged.
 */
package cydelix;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.classsubject.milestones.MilestoneClickListener;

import app.databinding.IconTitleChipBaseBinding;

import java.util.List;

import androidx.core.content.ContextCompat;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import tech.jalviro.vsk2.data.remote.model.school.class_milestone.CydeLixModel;
import tech.jalviro.vsk2.presentation.app.fragment.school.school_class.class_milestone.CydeLixFragment;

public final class MilestoneItemBinder extends Lambda implements Function2 {
    public final List<CydeLixModel> milestones;
    public final CydeLixFragment fragment;

    public MilestoneItemBinder(List<CydeLixModel> milestones, CydeLixFragment cydeLixFragment) {
        super(2);
        this.milestones = milestones;
        this.fragment = cydeLixFragment;
    }

    @Override
    public final Object invoke(Object holder, Object position) {
        RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) holder;
        int i = ((Number) position).intValue();
        // The position must be a valid index into the list captured at construction, or get throws
        // IndexOutOfBoundsException.
        CydeLixModel cydeLixModel = this.milestones.get(i);
        // getBinding returns null for a view that was not inflated through data binding, and such
        // a row is skipped.
        IconTitleChipBaseBinding iconTitleChipBaseBinding = (IconTitleChipBaseBinding) DataBindingUtil.getBinding(viewHolder.itemView);
        if (iconTitleChipBaseBinding != null) {
            CydeLixFragment cydeLixFragment = this.fragment;
            String milestone_title = cydeLixModel.getMilestone_title();
            iconTitleChipBaseBinding.titleView.setText(milestone_title);
            iconTitleChipBaseBinding.dateView.setText(cydeLixModel.getDate());
            // The status color is a color resource id, resolved against the row's own context.
            iconTitleChipBaseBinding.iconView.setBackgroundColor(ContextCompat.getColor(iconTitleChipBaseBinding.getRoot().getContext(), cydeLixModel.getStatusColor()));
            View view = iconTitleChipBaseBinding.separatorView;
            // The values are the View visibility constants: 0 is VISIBLE and 8 is GONE, so a row
            // without a tail frees the separator's space.
            view.setVisibility(cydeLixModel.getShowTail() ? 0 : 8);
            // The value 4 is INVISIBLE, so a hidden chip still keeps its space and rows stay
            // aligned.
            iconTitleChipBaseBinding.chipView.setVisibility(!cydeLixModel.getShowCompleteBtn() ? 4 : 0);
            // A fresh listener is set on every bind, replacing the one from the row's previous
            // position so that clicks act on the milestone now shown.
            iconTitleChipBaseBinding.chipView.setOnClickListener(new MilestoneClickListener(iconTitleChipBaseBinding, cydeLixFragment, cydeLixModel, 1));
        }
        return Unit.INSTANCE;
    }
}
