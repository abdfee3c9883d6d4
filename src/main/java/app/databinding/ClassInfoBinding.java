/*
 * Binding for a NestedScrollView layout that hands its list view (actionHolder, slot 2) and its
 * container (classInfoHolder, slot 1) to RecyclerLayoutBinding. dirtyFlags follow a fixed cycle:
 * -1 at creation, 1 after x0 runs in the constructor, and 0 after s0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.gartatia.premaderecyclerview.PremadeRecyclerView;

import tech.jalviro.vsk2.R.id;

public final class ClassInfoBinding extends RecyclerLayoutBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIds.put(id.classInfoHolder, 1);
      viewIds.put(id.actionHolder, 2);
   }

   public ClassInfoBinding(View view, b_2 bindingComponent) {
      this(view, bindingComponent, z0(bindingComponent, view, 3, (ViewDataBinding.IncludedLayouts)null, viewIds));
   }

   private ClassInfoBinding(View view, b_2 bindingComponent, Object[] views) {
      // Slot 2 goes in as the list and slot 1 as the container, which is the reverse of the order
      // in which the ids are registered above.
      super(bindingComponent, view, (PremadeRecyclerView)views[2], (LinearLayoutCompat)views[1]);
      ((NestedScrollView)views[0]).setTag((Object)null);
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
