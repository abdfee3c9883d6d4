package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.gartatia.premaderecyclerview.PremadeRecyclerView;

/**
 * Holds an included header binding alongside the list and the progress bar.
 */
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
    // Passes 1 where the other base bindings pass 0, reserving one tracked local field.
    super(_bindingComponent, _root, 1);
    this.includedBinding = includedBinding;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
  }
}
