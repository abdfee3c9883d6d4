/*
 * Holds one title view for simple items. The constructor takes root first and component last, then
 * reorders them for the base call.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class SimpleItemBaseBinding extends BindingBase {
  public final MaterialTextView titleView;

  public SimpleItemBaseBinding(View _root, MaterialTextView titleView,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
  }
}
