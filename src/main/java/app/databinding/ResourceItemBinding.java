/*
 * Binding for a MaterialCardView item with an icon, a heading and three buttons for milestone,
 * textbook and video. The heading and the three buttons go to AbstractButtonsBinding in slot order
 * 2, 3, 4, 5, and the icon in slot 1 is not passed up. dirtyFlags go -1, then 1 from x0, then 0
 * from s0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tech.jalviro.vsk2.R.id;

public final class ResourceItemBinding extends AbstractButtonsBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIds.put(id.iconView, 1);
      viewIds.put(id.headingView, 2);
      viewIds.put(id.milestoneBtn, 3);
      viewIds.put(id.textbookBtn, 4);
      viewIds.put(id.videoBtn, 5);
   }

   public ResourceItemBinding(View view, b_2 bindingComponent) {
      // Six slots are requested: the card root at 0 and the five ids registered above at 1 to 5.
      this(view, bindingComponent, z0(bindingComponent, view, 6, (ViewDataBinding.IncludedLayouts)null, viewIds));
   }

   private ResourceItemBinding(View view, b_2 bindingComponent, Object[] views) {
      super(bindingComponent, view, (MaterialTextView)views[2], (MaterialButton)views[3], (MaterialButton)views[4], (MaterialButton)views[5]);
      ShapeableImageView iconView = (ShapeableImageView)views[1];
      ((MaterialCardView)views[0]).setTag((Object)null);
      view.setTag(id.dataBinding, this);
      this.x0();
   }

   @Override
   public final void s0() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

   }

   /**
    * Reads the flags under the same lock that x0 and s0 use to write them, so a caller never sees
    * a half-written long value.
    */
   @Override
   public final boolean v0() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void x0() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.A0();
   }
}
