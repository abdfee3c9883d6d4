/*
 * Exposes six views of the listing_fragment layout and an inflate factory that returns the binding
 * already typed. inflate delegates to ViewDataBinding.inflateInternal with the default
 * DataBindingComponent. A subclass constructor fills the view fields, and bindData is left for
 * subclasses to define.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ListPageBinding extends ViewDataBinding {
  public static final int listPageDefaultIndex;

  public final LinearLayoutCompat listContentHolder;

  public final MaterialTextView listHeadingView;

  public final RecyclerView listRecyclerView;

  public final ShapeableImageView listSearchIcon;

  public final SwipeRefreshLayout listRefreshLayout;

  public final MaterialTextView listEmptyTextView;

  static {
    listPageDefaultIndex = 0;
  }

  public ListPageBinding(final Object _bindingComponent, final View _root,
      final LinearLayoutCompat listContentHolder,
      final MaterialTextView listHeadingView,
      final RecyclerView listRecyclerView,
      final ShapeableImageView listSearchIcon,
      final SwipeRefreshLayout listRefreshLayout,
      final MaterialTextView listEmptyTextView) {
    // Zero observable local fields, so the base class registers no change listeners for this
    // binding.
    super(_bindingComponent, _root, 0);
    this.listContentHolder = listContentHolder;
    this.listHeadingView = listHeadingView;
    this.listRecyclerView = listRecyclerView;
    this.listSearchIcon = listSearchIcon;
    this.listRefreshLayout = listRefreshLayout;
    this.listEmptyTextView = listEmptyTextView;
  }

  /**
   * Subclasses decide what binding data means; no variables are declared here, so it takes no
   * arguments and returns nothing.
   */
  public abstract void bindData();

  /** Inflates listing_fragment and binds it; the binding is also stored on the root view. */
  public static ListPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root, if given,
    // only supplies layout parameters.
    return ViewDataBinding.<ListPageBinding>inflateInternal(inflater, tech.jalviro.vsk2.R.layout.listing_fragment, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
