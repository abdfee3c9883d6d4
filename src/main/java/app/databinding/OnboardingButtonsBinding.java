/*
 * Binding for a LinearLayoutCompat row of two buttons, skipBtn and inBtn, passed to
 * TwoButtonBinding. Flags move from -1 at construction to 1 in x0 and to 0 in s0, and v0 reports
 * any nonzero value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.google.android.material.button.MaterialButton;

import tech.jalviro.vsk2.R.id;

public final class OnboardingButtonsBinding extends TwoButtonBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIds.put(id.skipBtn, 1);
      viewIds.put(id.inBtn, 2);
   }

   public OnboardingButtonsBinding(View view, b_2 bindingComponent) {
      // Three slots are requested: the root plus the two buttons.
      this(view, bindingComponent, z0(bindingComponent, view, 3, (ViewDataBinding.IncludedLayouts)null, viewIds));
   }

   private OnboardingButtonsBinding(View view, b_2 bindingComponent, Object[] views) {
      // inBtn (slot 2) becomes the primary button and skipBtn (slot 1) the secondary one, so the
      // order differs from the id table above.
      super(bindingComponent, view, (MaterialButton)views[2], (MaterialButton)views[1]);
      ((LinearLayoutCompat)views[0]).setTag((Object)null);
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
