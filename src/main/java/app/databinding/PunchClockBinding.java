/*
 * Binding for a LinearLayoutCompat layout with a digital clock, a slide-to-act control, a progress
 * indicator, an instruction text and a button. Of these views, the progress indicator, the slide
 * control and the button are handed to SlideActionBinding as its fields. dirtyFlags run from -1,
 * to 1 from x0, to 0 from s0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextClock;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.ncorti.slidetoact.SlideToActView;

import tech.jalviro.vsk2.R.id;

public final class PunchClockBinding extends SlideActionBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // Slots run from 1 to 5 in the order below, with slot 0 the root, which is why six slots are
      // requested.
      viewIds.put(id.digitalClock, 1);
      viewIds.put(id.punchBtn, 2);
      viewIds.put(id.progressbar, 3);
      viewIds.put(id.instructionTextView, 4);
      viewIds.put(id.viewAttendanceBtn, 5);
   }

   public PunchClockBinding(View view, b_2 bindingComponent) {
      this(view, bindingComponent, z0(bindingComponent, view, 6, (ViewDataBinding.IncludedLayouts)null, viewIds));
   }

   private PunchClockBinding(View view, b_2 bindingComponent, Object[] views) {
      // progressbar (slot 3), punchBtn (slot 2) and viewAttendanceBtn (slot 5) map to the progress
      // indicator, the slide action and the action button.
      super(bindingComponent, view, (CircularProgressIndicator)views[3], (SlideToActView)views[2], (MaterialButton)views[5]);
      TextClock digitalClock = (TextClock)views[1];
      MaterialTextView instructionView = (MaterialTextView)views[4];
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
