package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.gartatia.premaderecyclerview.PremadeRecyclerView;

public abstract class MilestoneBinding extends ViewDataBinding {
  /**
   * The value 0 matches the index MilestoneBindingImpl passes to includes.a for error_view.
   */
  public static final int includedIndex = 0;
  public final ErrorViewBinding errorView;
  public final PremadeRecyclerView milestoneHolder;
  public final LinearProgressIndicator progressbar;
  public MilestoneBinding(Object dataBindingComponent, View root,
      ErrorViewBinding errorView,
      PremadeRecyclerView milestoneHolder,
      LinearProgressIndicator progressbar) {
    // Reserves one local field, where bindings without an included layout pass zero.
    super(dataBindingComponent, root, 1);
    this.errorView = errorView;
    this.milestoneHolder = milestoneHolder;
    this.progressbar = progressbar;
  }
}
