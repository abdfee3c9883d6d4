/*
 * Binding for a LinearLayoutCompat layout holding one PremadeRecyclerView, settingsGroupOne, which
 * is passed to AbstractRecyclerBinding. Two slots are requested, with the root at 0 and the list
 * at 1. dirtyFlags go from -1 to 1 when x0 runs in the constructor and back to 0 in s0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.gartatia.premaderecyclerview.PremadeRecyclerView;

import tech.jalviro.vsk2.R.id;

public final class SettingsGroupBinding extends AbstractRecyclerBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIds.put(id.settingsGroupOne, 1);
   }

   public SettingsGroupBinding(View view, b_2 bindingComponent) {
      this(view, bindingComponent, z0(bindingComponent, view, 2, (ViewDataBinding.IncludedLayouts)null, viewIds));
   }

   private SettingsGroupBinding(View view, b_2 bindingComponent, Object[] views) {
      super(bindingComponent, view, (PremadeRecyclerView)views[1]);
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
         // Any nonzero value, including the initial -1, counts as pending; only s0 brings it back
         // to 0.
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
