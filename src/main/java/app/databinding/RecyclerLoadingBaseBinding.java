/*
 * Base binding for a screen that has a recycler view, a linear progress bar and an included header
 * binding, all kept as public final fields. Its static inflate creates the concrete binding for
 * the milestone fragment layout through the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.gartatia.premaderecyclerview.PremadeRecyclerView;

public abstract class RecyclerLoadingBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final LinearProgressIndicator progressBar;

  public final PremadeRecyclerView recyclerView;

  public final ItemHeaderBinding2 includedBinding;

  public RecyclerLoadingBaseBinding(Object _bindingComponent, View _root,
      ItemHeaderBinding2 includedBinding, PremadeRecyclerView recyclerView,
      LinearProgressIndicator progressBar) {
    // Passes 1 rather than 0, so ViewDataBinding reserves one observed local field slot.
    super(_bindingComponent, _root, 1);
    this.includedBinding = includedBinding;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
  }

  /** Inflates class_milestone_view_fragment and binds it; the binding is also stored on the root view. */
  public static RecyclerLoadingBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root, or whether root only lends
    // its layout parameters.
    return ViewDataBinding.<RecyclerLoadingBaseBinding>inflateInternal(inflater, tech.jalviro.vsk2.R.layout.class_milestone_view_fragment, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
