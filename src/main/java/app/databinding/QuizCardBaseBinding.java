/*
 * Holds a quiz card's title, date, duration and marks text, along with its attempts and take-quiz
 * buttons, as public final fields assigned once by a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class QuizCardBaseBinding extends BindingBase {
  /**
   * Assigned 0 once in the static block and never changed afterwards.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final MaterialButton attemptsButton;

  public final MaterialTextView dateView;

  public final MaterialTextView durationView;

  public final MaterialTextView marksView;

  public final MaterialButton takeQuizButton;

  public final MaterialTextView titleView;

  public QuizCardBaseBinding(Object _bindingComponent, View _root,
      MaterialButton attemptsButton, MaterialTextView dateView, MaterialTextView durationView,
      MaterialTextView marksView, MaterialButton takeQuizButton, MaterialTextView titleView) {
    // Zero observable locals: the base binding registers no field listeners for this card.
    super(_bindingComponent, _root, 0);
    this.attemptsButton = attemptsButton;
    this.dateView = dateView;
    this.durationView = durationView;
    this.marksView = marksView;
    this.takeQuizButton = takeQuizButton;
    this.titleView = titleView;
  }
}
