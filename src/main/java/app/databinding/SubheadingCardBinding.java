/*
 * Binding for a MaterialCardView item with an icon, a heading and a subheading. Only the heading
 * (slot 2) and the subheading (slot 3) are passed to TextPairBinding, as its heading and detail
 * views, and the icon in slot 1 is not kept as a field. dirtyFlags run from -1, to 1 from x0 in
 * the constructor, then to 0 from s0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tech.jalviro.vsk2.R.id;

public final class SubheadingCardBinding extends TextPairBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIds.put(id.iconView, 1);
      viewIds.put(id.headingView, 2);
      viewIds.put(id.subHeadingView, 3);
   }

   public SubheadingCardBinding(View view, b_2 bindingComponent) {
      // Four slots cover the card root and the three ids registered above.
      this(view, bindingComponent, z0(bindingComponent, view, 4, (ViewDataBinding.IncludedLayouts)null, viewIds));
   }

   private SubheadingCardBinding(View view, b_2 bindingComponent, Object[] views) {
      super(bindingComponent, view, (MaterialTextView)views[2], (MaterialTextView)views[3]);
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
         // The value 1 marks the binding as pending; v0 returns true from here until s0 runs.
         this.dirtyFlags = 1L;
      }

      this.A0();
   }
}
