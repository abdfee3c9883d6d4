/*
 * Declares the home feed screen's binding with six final views: an image, two text views, a
 * recycler view, a swipe refresh layout and a card. A subclass constructor fills them once, in the
 * order of its parameters. The static inflate method is the entry point that produces a concrete
 * binding for the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.gartatia.premaderecyclerview.PremadeRecyclerView;

public abstract class FeedBinding extends BindingBase {
  public static final int includedIndex = 0;
  public final ShapeableImageView imageView;
  public final MaterialTextView textView;
  public final PremadeRecyclerView recyclerView;
  public final SwipeRefreshLayout refreshLayout;
  public final MaterialCardView cardView;
  public final MaterialTextView subtitleView;
  public FeedBinding(Object dataBindingComponent, View root,
      ShapeableImageView imageView,
      MaterialTextView textView,
      PremadeRecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout,
      MaterialCardView cardView,
      MaterialTextView subtitleView) {
    // Zero is the local field count, so this binding tracks no observable fields.
    super(dataBindingComponent, root, 0);
    this.imageView = imageView;
    this.textView = textView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.cardView = cardView;
    this.subtitleView = subtitleView;
  }
  /** Inflates home_fragment and binds it; the binding is also stored on the root view. */
  public static FeedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view stays
    // detached. The component comes from DataBindingUtil's default.
    return ViewDataBinding.<FeedBinding>inflateInternal(inflater, tech.jalviro.vsk2.R.layout.home_fragment, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
