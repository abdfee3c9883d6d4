/*
 * Gives typed access to a single SelectableListView; the constructor stores it and passes 0
 * observable fields to ViewDataBinding, leaving the view lookup to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import tech.jalviro.vsk2.presentation.component.selectable_list.SelectableListView;

public abstract class SelectableListBinding extends ViewDataBinding {
  public final SelectableListView selectableListView;

  public SelectableListBinding(final Object _bindingComponent,
      final View _root,
      final SelectableListView selectableListView) {
    super(_bindingComponent, _root, 0);
    this.selectableListView = selectableListView;
  }
}
