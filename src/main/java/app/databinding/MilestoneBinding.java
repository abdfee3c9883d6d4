/*
 * Declares the milestone screen's binding. It holds the included error layout as its own
 * ItemHeaderBinding2, a recycler view for the milestones and a linear progress indicator. All
 * three are set once by the constructor, in parameter order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.gartatia.premaderecyclerview.PremadeRecyclerView;

public abstract class MilestoneBinding extends ViewDataBinding {
  public static final int includedIndex = 0;
  public final ItemHeaderBinding2 errorView;
  public final PremadeRecyclerView milestoneHolder;
  public final LinearProgressIndicator progressbar;
  public MilestoneBinding(Object dataBindingComponent, View root,
      ItemHeaderBinding2 errorView,
      PremadeRecyclerView milestoneHolder,
      LinearProgressIndicator progressbar) {
    // Reserves one local field slot. The generated subclass ignores every field change, so nothing
    // is observed through it.
    super(dataBindingComponent, root, 1);
    this.errorView = errorView;
    this.milestoneHolder = milestoneHolder;
    this.progressbar = progressbar;
  }
  /** Inflates subject_milestone_fragment and binds it; the binding is also stored on the root view. */
  public static MilestoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MilestoneBinding>inflateInternal(inflater, tech.jalviro.vsk2.R.layout.subject_milestone_fragment, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
