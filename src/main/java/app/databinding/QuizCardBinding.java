/*
 * Binds the quiz card layout. mapBindings walks the card once and fills eight slots, the root card
 * at 0 and the seven ids of viewIdIndexMap at 1 to 7. The constructor casts six of them into base
 * class fields, while the slot 4 view stays a local. It then tags the root with itself and calls
 * x0, so v0 reports pending work until s0 clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class QuizCardBinding extends QuizCardBaseBinding {
  // View ids mapped to their index in the bindings array
  public static final SparseIntArray viewIdIndexMap;

  static {
    viewIdIndexMap = new SparseIntArray();
    viewIdIndexMap.put(tech.jalviro.vsk2.R.id.titleView, 1);
    viewIdIndexMap.put(tech.jalviro.vsk2.R.id.dateView, 2);
    viewIdIndexMap.put(tech.jalviro.vsk2.R.id.questionCountView, 3);
    viewIdIndexMap.put(tech.jalviro.vsk2.R.id.marksView, 4);
    viewIdIndexMap.put(tech.jalviro.vsk2.R.id.durationView, 5);
    viewIdIndexMap.put(tech.jalviro.vsk2.R.id.attemptsBtn, 6);
    viewIdIndexMap.put(tech.jalviro.vsk2.R.id.takeQuizBtn, 7);
  }

  public long dirtyFlags = -1L;

  public QuizCardBinding(View root, DataBindingComponent bindingComponentParam) {
    // Eight slots: the root at 0 plus seven ids at 1 to 7.
    this(root, bindingComponentParam, ViewDataBinding.mapBindings(bindingComponentParam, root, 8, null, viewIdIndexMap));
  }

  private QuizCardBinding(View root, DataBindingComponent bindingComponentParam, Object[] bindings) {
    // Argument order follows the base constructor: attempts button 6, date 2, duration 5, the slot
    // 3 view as marksView, take-quiz button 7, title 1.
    super(bindingComponentParam, root, (MaterialButton) bindings[6], (MaterialTextView) bindings[2], (MaterialTextView) bindings[5], (MaterialTextView) bindings[3], (MaterialButton) bindings[7], (MaterialTextView) bindings[1]);
    final MaterialTextView marksView = (MaterialTextView) bindings[4];
    ((MaterialCardView) bindings[0]).setTag(null);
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
