/*
 * Base binding without view fields; it forwards root and component to ViewDataBinding with no
 * observed locals.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBaseBinding extends ViewDataBinding {
  public EmptyBaseBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }
}
