/*
 * Binds a question layout. mapBindings fills five slots from the scroll root and the four ids in
 * viewIdIndexMap; four of those become base class fields, and the number heading stays a local.
 * After tagging the root with itself, the constructor calls x0. From then on, s0 clears the single
 * dirty flag and v0 reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tech.jalviro.vsk2.presentation.component.selectable_list.SelectableListView;

public final class QuestionBinding extends QuestionBaseBinding {
  // View ids mapped to their index in the bindings array
  public static final SparseIntArray viewIdIndexMap;

  static {
    viewIdIndexMap = new SparseIntArray();
    viewIdIndexMap.put(tech.jalviro.vsk2.R.id.questionNumberHeading, 1);
    viewIdIndexMap.put(tech.jalviro.vsk2.R.id.questionNumberView, 2);
    viewIdIndexMap.put(tech.jalviro.vsk2.R.id.questionTitleView, 3);
    viewIdIndexMap.put(tech.jalviro.vsk2.R.id.answersHolder, 4);
  }

  public long dirtyFlags = -1L;

  public QuestionBinding(View root, DataBindingComponent bindingComponentParam) {
    // Five slots: the root at 0 and the four ids at 1 to 4.
    this(root, bindingComponentParam, ViewDataBinding.mapBindings(bindingComponentParam, root, 5, null, viewIdIndexMap));
  }

  private QuestionBinding(View root, DataBindingComponent bindingComponentParam, Object[] bindings) {
    // Slot 0 holds the layout root, a NestedScrollView here, which is stored as rootScrollView.
    super(bindingComponentParam, root, (SelectableListView) bindings[4], (ShapeableImageView) bindings[2], (MaterialTextView) bindings[3], (NestedScrollView) bindings[0]);
    final MaterialTextView questionNumberHeading = (MaterialTextView) bindings[1];
    // Uses the field set by super, so it must stay after the base constructor call. Clearing the
    // tag drops the marker that mapBindings used to find the root.
    this.rootScrollView.setTag(null);
    root.setTag(tech.jalviro.vsk2.R.id.dataBinding, this);
    x0();
  }

  @Override
  public final void s0() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean v0() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void x0() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    A0();
  }
}
