package app.classsubject.milestones;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.IconTitleChipBaseBinding;

import kc.p_2;

import lc.i_2;
import lc.j_2;

/**
 * Stateless singleton that inflates class_milestone_view for each milestone row.
 */
public final class MilestoneViewHolderFactory extends j_2 implements p_2 {
    public static final MilestoneViewHolderFactory INSTANCE = new MilestoneViewHolderFactory();

    public MilestoneViewHolderFactory() {
        super(2);
    }

    @Override
    public final Object s(Object parent, Object viewType) {
        ViewGroup viewGroup = (ViewGroup) parent;
        ((Number) viewType).intValue();
        i_2.f("parent", viewGroup);
        // attachToRoot is false, so the view is not added to parent here.
        return ((IconTitleChipBaseBinding) androidx.databinding.c_2.c(LayoutInflater.from(viewGroup.getContext()), tech.jalviro.vsk2.R.layout.class_milestone_view, viewGroup, false, null)).K;
    }
}
