/*
 * Binding for a LinearLayoutCompat layout that includes app_bar and holds that include's binding
 * as a child AppBarBinding. s0, v0 and x0 work on this binding's own dirtyFlags under its lock and
 * then call the child outside the lock, and setLifecycleOwner also forwards the owner to the
 * child.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;
import androidx.lifecycle.LifecycleOwner;

import tech.jalviro.vsk2.R;
import tech.jalviro.vsk2.R.id;

public final class AppBarIncludeBinding extends AbstractHolderBinding {
   public static final ViewDataBinding.IncludedLayouts includedLayouts;
   public long dirtyFlags = -1L;

   static {
      // Slot 0 is the root and slot 1 receives the binding of the app_bar include, which matches
      // the two slots requested in the public constructor.
      ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(2);
      includedLayouts = layouts;
      layouts.setIncludes(0, new String[]{"app_bar"}, new int[]{1}, new int[]{R.layout.app_bar});
   }

   public AppBarIncludeBinding(View view, b_2 bindingComponent) {
      this(view, bindingComponent, z0(bindingComponent, view, 2, includedLayouts, null));
   }

   private AppBarIncludeBinding(View view, b_2 bindingComponent, Object[] views) {
      // views[1] holds the included layout's binding, so it is cast to AppBarBinding rather than
      // to a view type.
      super(bindingComponent, view, (AppBarBinding)views[1]);
      ViewDataBinding child = this.childBinding;
      if (child != null) {
         setContainedBinding(child);
      }

      ((LinearLayoutCompat)views[0]).setTag((Object)null);
      view.setTag(id.dataBinding, this);
      this.x0();
   }

   @Override
   public final void s0() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

      this.childBinding.t0();
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.childBinding.setLifecycleOwner(owner);
   }

   @Override
   public final boolean v0() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      // This binding's own flags are checked first, so the child is asked only when this binding
      // has nothing pending.
      if(this.childBinding.v0()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void x0() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      // The child is flagged before A0 runs on this binding.
      this.childBinding.x0();
      this.A0();
   }
}
