/*
 * Abstract binding base that keeps the app bar layout and its toolbar as public final fields, set
 * once by subclass constructors; the superclass receives 0 as its third argument.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class AppBarBinding extends BindingBase {
   public final AppBarLayout appBar;
   public final MaterialToolbar toolbar;

   public AppBarBinding(Object bindingComponent, View root, AppBarLayout appBar, MaterialToolbar toolbar) {
      super(bindingComponent, root, 0);
      this.appBar = appBar;
      this.toolbar = toolbar;
   }
}
