/*
 * Declares the quiz screen's binding. It holds an included error layout, a progress indicator, a
 * question counter text and a ViewPager2 of questions. It also holds previous, next and submit
 * buttons, and the ConstraintLayout that contains the quiz. Each field is set once in the
 * constructor from the matching parameter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public abstract class QuizBinding extends ViewDataBinding {
  public static final int includedIndex = 0;
  /**
   * The included error layout's binding. The subclass forwards invalidation, the lifecycle owner
   * and pending checks to it.
   */
  public final ItemHeaderBinding2 errorView;
  public final MaterialButton nextBtn;
  public final MaterialButton previousBtn;
  public final LinearProgressIndicator progressbar;
  public final MaterialTextView questionCountView;
  public final ViewPager2 questionsHolder;
  public final ConstraintLayout quizesView;
  public final MaterialButton submitBtn;
  public QuizBinding(Object dataBindingComponent, View root,
      ItemHeaderBinding2 errorView,
      MaterialButton nextBtn,
      MaterialButton previousBtn,
      LinearProgressIndicator progressbar,
      MaterialTextView questionCountView,
      ViewPager2 questionsHolder,
      ConstraintLayout quizesView,
      MaterialButton submitBtn
      ) {
    // One is the local field count. The generated subclass reacts to no field change.
    super(dataBindingComponent, root, 1);
    this.errorView = errorView;
    this.nextBtn = nextBtn;
    this.previousBtn = previousBtn;
    this.progressbar = progressbar;
    this.questionCountView = questionCountView;
    this.questionsHolder = questionsHolder;
    this.quizesView = quizesView;
    this.submitBtn = submitBtn;
  }
  /** Inflates quiz_question_fragment and binds it; the binding is also stored on the root view. */
  public static QuizBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<QuizBinding>inflateInternal(inflater, tech.jalviro.vsk2.R.layout.quiz_question_fragment, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
