/*
 * Holds the question screen's answer list, number image, title text and root scroll view as public
 * final fields. A subclass sets them once, after it has found them in the inflated tree.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tech.jalviro.vsk2.presentation.component.selectable_list.SelectableListView;

public abstract class QuestionBaseBinding extends BindingBase {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final SelectableListView answersHolder;

  public final ShapeableImageView questionNumberView;

  public final MaterialTextView questionTitleView;

  public final NestedScrollView rootScrollView;

  public QuestionBaseBinding(Object _bindingComponent, View _root,
      SelectableListView answersHolder, ShapeableImageView questionNumberView,
      MaterialTextView questionTitleView, NestedScrollView rootScrollView) {
    // The zero tells ViewDataBinding that no observable local fields are tracked, so no field
    // listeners are registered for this layout.
    super(_bindingComponent, _root, 0);
    this.answersHolder = answersHolder;
    this.questionNumberView = questionNumberView;
    this.questionTitleView = questionTitleView;
    this.rootScrollView = rootScrollView;
  }
}
