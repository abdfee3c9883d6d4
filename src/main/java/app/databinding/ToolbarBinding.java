/*
 * Binding for a layout whose root is an AppBarLayout containing a MaterialToolbar, both handed to
 * AppBarBinding from slots 0 and 1. dirtyFlags begin at -1, become 1 when x0 runs in the
 * constructor, and return to 0 in s0; v0 is true while they are nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import tech.jalviro.vsk2.R.id;

public final class ToolbarBinding extends AppBarBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIds.put(id.toolbar, 1);
   }

   public ToolbarBinding(View view, b_2 bindingComponent) {
      this(view, bindingComponent, z0(bindingComponent, view, 2, (ViewDataBinding.IncludedLayouts)null, viewIds));
   }

   private ToolbarBinding(View view, b_2 bindingComponent, Object[] views) {
      super(bindingComponent, view, (AppBarLayout)views[0], (MaterialToolbar)views[1]);
      // The root is reached through the appBar field here, because slot 0 was cast to AppBarLayout
      // and stored there by the superclass constructor.
      this.appBar.setTag((Object)null);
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
