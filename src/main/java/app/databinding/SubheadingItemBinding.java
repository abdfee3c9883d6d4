/*
 * Binding for a ConstraintLayout item with an icon, a heading and a subheading, all three passed
 * to ImageTextPairBinding. The slot numbers in the id table match the indices read in the private
 * constructor, with slot 0 the root, so four slots are requested. dirtyFlags start at -1, become 1
 * in x0 and become 0 in s0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tech.jalviro.vsk2.R.id;

public final class SubheadingItemBinding extends ImageTextPairBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIds.put(id.iconView, 1);
      viewIds.put(id.headingView, 2);
      viewIds.put(id.subHeadingView, 3);
   }

   public SubheadingItemBinding(View view, b_2 bindingComponent) {
      this(view, bindingComponent, z0(bindingComponent, view, 4, (ViewDataBinding.IncludedLayouts)null, viewIds));
   }

   private SubheadingItemBinding(View view, b_2 bindingComponent, Object[] views) {
      // The slots are reordered to the superclass order of heading, icon, subheading: 2, 1, 3.
      super(bindingComponent, view, (MaterialTextView)views[2], (ShapeableImageView)views[1], (MaterialTextView)views[3]);
      ((ConstraintLayout)views[0]).setTag((Object)null);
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
         this.dirtyFlags = 1L;
      }

      this.A0();
   }
}
