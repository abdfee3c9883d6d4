/*
 * A two-argument function from a parent ViewGroup and a view type to a new milestone row view. It
 * inflates class_milestone_view through data binding. The shared INSTANCE holds no state.
 */
package app.classsubject.milestones;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.IconTitleChipBaseBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MilestoneViewHolderFactory extends Lambda<View> implements Function2<ViewGroup, Integer, View> {
    public static final MilestoneViewHolderFactory INSTANCE = new MilestoneViewHolderFactory();

    public MilestoneViewHolderFactory() {
        super(2);
    }

    @Override
    public final View invoke(ViewGroup parent, Integer viewType) {
        ViewGroup viewGroup = (ViewGroup) parent;
        ((Number) viewType).intValue();
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view is returned unattached, and the parent only supplies layout parameters.
        // Inflating through DataBindingUtil is what lets MilestoneBindAction read the binding back
        // from the view later.
        return ((IconTitleChipBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), tech.jalviro.vsk2.R.layout.class_milestone_view, viewGroup, false, null)).getRoot();
    }
}
