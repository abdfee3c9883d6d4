/*
 * Holds seven views of the school_details_fragment layout (two cards, a recycler, a progress bar,
 * two text views and a holder) and provides an inflate factory typed to this class. inflate goes
 * through ViewDataBinding.inflateInternal with DataBindingUtil's default component. The
 * constructor just stores the views a subclass finds and passes 0 observable fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.gartatia.premaderecyclerview.PremadeRecyclerView;

public abstract class SchoolProfileBinding extends ViewDataBinding {
  public static final int schoolProfileDefaultIndex;

  public final MaterialCardView profileCard;

  /**
   * A PremadeRecyclerView, not a plain RecyclerView; the subclass fills it from the
   * facilitiesHolder slot.
   */
  public final PremadeRecyclerView recyclerView;

  public final LinearProgressIndicator progressIndicator;

  public final MaterialTextView titleView;

  public final LinearLayoutCompat detailsHolder;

  public final MaterialCardView facilitiesCard;

  public final MaterialTextView principalView;

  static {
    schoolProfileDefaultIndex = 0;
  }

  public SchoolProfileBinding(final Object _bindingComponent, final View _root,
      final MaterialCardView profileCard,
      final PremadeRecyclerView recyclerView,
      final LinearProgressIndicator progressIndicator,
      final MaterialTextView titleView, final LinearLayoutCompat detailsHolder,
      final MaterialCardView facilitiesCard,
      final MaterialTextView principalView) {
    super(_bindingComponent, _root, 0);
    this.profileCard = profileCard;
    this.recyclerView = recyclerView;
    this.progressIndicator = progressIndicator;
    this.titleView = titleView;
    this.detailsHolder = detailsHolder;
    this.facilitiesCard = facilitiesCard;
    this.principalView = principalView;
  }

  /** Inflates school_details_fragment and binds it; the binding is also stored on the root view. */
  public static SchoolProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether LayoutInflater adds the new view to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<SchoolProfileBinding>inflateInternal(inflater, tech.jalviro.vsk2.R.layout.school_details_fragment, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
