/*
 * Binding for a layout with only a ConstraintLayout root and no other bound views, so it passes
 * null for both the included layouts and the id table and asks for one slot.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import tech.jalviro.vsk2.R.id;

public final class EmptyConstraintBinding extends BaseBinding {
   public long dirtyFlags = -1L;

   public EmptyConstraintBinding(View view, b_2 bindingComponent) {
      this(view, bindingComponent, z0(bindingComponent, view, 1, (ViewDataBinding.IncludedLayouts)null, null));
   }

   private EmptyConstraintBinding(View view, b_2 bindingComponent, Object[] views) {
      super(bindingComponent, view);
      ((ConstraintLayout)views[0]).setTag((Object)null);
      view.setTag(id.dataBinding, this);
      // Sets dirtyFlags from the initial -1 to 1 and runs A0, so a new binding reports pending
      // work through v0 until s0 clears it.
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
