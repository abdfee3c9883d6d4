/*
 * Holds typed references to seven views of a contact card layout, so callers can reach them
 * without findViewById. The constructor only stores the views it is given and passes 0 to
 * ViewDataBinding. A subclass that maps the inflated layout supplies those views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.gartatia.premaderecyclerview.PremadeRecyclerView;

public abstract class ContactCardBinding extends ViewDataBinding {
  /**
   * Set to 0 in the static initializer below; as a static final field it cannot change afterwards.
   */
  public static final int contactCardDefaultIndex;

  public final PremadeRecyclerView contactListView;

  public final ShapeableImageView contactAvatarView;

  public final MaterialButton contactCallButton;

  public final LinearLayoutCompat contactActionsHolder;

  public final MaterialButton contactMailButton;

  public final MaterialTextView contactInfoView;

  public final MaterialTextView contactSecondaryView;

  static {
    contactCardDefaultIndex = 0;
  }

  public ContactCardBinding(final Object _bindingComponent,
      final View _root,
      final PremadeRecyclerView contactListView,
      final ShapeableImageView contactAvatarView,
      final MaterialButton contactCallButton,
      final LinearLayoutCompat contactActionsHolder,
      final MaterialButton contactMailButton,
      final MaterialTextView contactInfoView,
      final MaterialTextView contactSecondaryView) {
    // The 0 tells the base class that this binding has no observable local fields, so
    // onFieldChange has nothing to route.
    super(_bindingComponent, _root, 0);
    this.contactListView = contactListView;
    this.contactAvatarView = contactAvatarView;
    this.contactCallButton = contactCallButton;
    this.contactActionsHolder = contactActionsHolder;
    this.contactMailButton = contactMailButton;
    this.contactInfoView = contactInfoView;
    this.contactSecondaryView = contactSecondaryView;
  }
}
