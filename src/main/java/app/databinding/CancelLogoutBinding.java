/*
 * Binding for a LinearLayoutCompat layout with a cancel button, a logout button and a progress
 * indicator, which are handed to the superclass in that order. Its dirtyFlags start at -1, are set
 * to 1 by x0 in the constructor and are cleared to 0 by s0; v0 reports whether any bit is still
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import tech.jalviro.vsk2.R.id;

public final class CancelLogoutBinding extends AbstractTwoButtonBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // The numbers are the array slots read by the private constructor: cancelBtn 1, mainDiv 2,
      // logoutBtn 3 and progressbar 4, with slot 0 the root, which gives the size 5 passed below.
      viewIds.put(id.cancelBtn, 1);
      viewIds.put(id.mainDiv, 2);
      viewIds.put(id.logoutBtn, 3);
      viewIds.put(id.progressbar, 4);
   }

   public CancelLogoutBinding(View view, b_2 bindingComponent) {
      this(view, bindingComponent, z0(bindingComponent, view, 5, (ViewDataBinding.IncludedLayouts)null, viewIds));
   }

   private CancelLogoutBinding(View view, b_2 bindingComponent, Object[] views) {
      super(bindingComponent, view, (MaterialButton)views[1], (MaterialButton)views[3], (CircularProgressIndicator)views[4]);
      View mainDiv = (View)views[2];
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
