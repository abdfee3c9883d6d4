/*
 * Binds the profile screen. One mapBindings pass fills nine slots: the swipe refresh root at slot
 * 0 and eight views with ids after it. Six of them, the root, avatar, user info card, name,
 * designation and item list, go to the base class; the logo, second logo and welcome text are cast
 * into locals only. Construction ends by tagging the root and calling x0, which sets the dirty
 * flag to 1 before it calls A0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.gartatia.premaderecyclerview.PremadeRecyclerView;

public final class ProfileFragmentBinding extends FeedBinding {
  // View ids mapped to their index in the bindings array
  public static final SparseIntArray viewIdIndexMap;

  static {
    viewIdIndexMap = new SparseIntArray();
    viewIdIndexMap.put(tech.jalviro.vsk2.R.id.app_logo, 1);
    viewIdIndexMap.put(tech.jalviro.vsk2.R.id.userInfoCard, 2);
    viewIdIndexMap.put(tech.jalviro.vsk2.R.id.avatar, 3);
    viewIdIndexMap.put(tech.jalviro.vsk2.R.id.pbg_logo, 4);
    viewIdIndexMap.put(tech.jalviro.vsk2.R.id.welcomeText, 5);
    viewIdIndexMap.put(tech.jalviro.vsk2.R.id.userNameView, 6);
    viewIdIndexMap.put(tech.jalviro.vsk2.R.id.designationView, 7);
    viewIdIndexMap.put(tech.jalviro.vsk2.R.id.itemsHolder, 8);
  }

  public long dirtyFlags = -1L;

  public ProfileFragmentBinding(View root, DataBindingComponent bindingComponentParam) {
    // Nine slots: the root at 0 plus the eight ids of viewIdIndexMap at 1 to 8.
    this(root, bindingComponentParam, ViewDataBinding.mapBindings(bindingComponentParam, root, 9, null, viewIdIndexMap));
  }

  private ProfileFragmentBinding(View root, DataBindingComponent bindingComponentParam, Object[] bindings) {
    // The base constructor's argument order differs from the slot order: avatar 3, designation 7,
    // item list 8, refresh root 0, card 2, user name 6.
    super(bindingComponentParam, root, (ShapeableImageView) bindings[3], (MaterialTextView) bindings[7], (PremadeRecyclerView) bindings[8], (SwipeRefreshLayout) bindings[0], (MaterialCardView) bindings[2], (MaterialTextView) bindings[6]);
    final ShapeableImageView logoImage = (ShapeableImageView) bindings[1];
    final ShapeableImageView pbgLogoImage = (ShapeableImageView) bindings[4];
    final MaterialTextView welcomeTextView = (MaterialTextView) bindings[5];
    // refreshLayout is an inherited field that the base constructor sets, so this line can only
    // come after super returns.
    refreshLayout.setTag(null);
    root.setTag(tech.jalviro.vsk2.R.id.dataBinding, this);
    x0();
  }

  @Override
  public final void s0() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean v0() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void x0() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    A0();
  }
}
