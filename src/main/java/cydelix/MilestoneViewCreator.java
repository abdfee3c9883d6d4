/*
 * Creates a milestone row by inflating class_milestone_view through data binding and returns the
 * binding's root view. The position argument is ignored.
 */
package cydelix;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.IconTitleChipBaseBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class MilestoneViewCreator extends Lambda implements Function2 {
    /**
     * A single shared instance is enough because the creator holds no state.
     */
    public static final MilestoneViewCreator INSTANCE = new MilestoneViewCreator();

    public MilestoneViewCreator() {
        super(2);
    }

    @Override
    public final Object invoke(Object parent, Object position) {
        ViewGroup viewGroup = (ViewGroup) parent;
        // Inflating with attachToRoot set to false leaves it to the RecyclerView to add the row,
        // while the parent still supplies layout params.
        return ((IconTitleChipBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                tech.jalviro.vsk2.R.layout.class_milestone_view, viewGroup, false, null)).getRoot();
    }
}
