/*
 * Abstract binding keeping a PremadeRecyclerView list and a LinearLayoutCompat action container as
 * public final fields; subclasses pass the list first and then the container, and the superclass
 * gets 0.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.gartatia.premaderecyclerview.PremadeRecyclerView;

public abstract class RecyclerLayoutBinding extends BindingBase {
   public static final int defaultFlag = 0;
   public final LinearLayoutCompat actionContainer;
   public final PremadeRecyclerView listView;

   public RecyclerLayoutBinding(Object bindingComponent, View root, PremadeRecyclerView listView, LinearLayoutCompat actionContainer) {
      super(bindingComponent, root, 0);
      this.listView = listView;
      this.actionContainer = actionContainer;
   }
}
