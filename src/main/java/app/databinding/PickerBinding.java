/*
 * Declares the picker layout's title, progress indicator and confirm button, plus two bindable
 * variables: a Function0<Unit> action and a LoadState. The constructor stores only the views. The
 * variables start null and are set through setPresenter and setState, which subclasses implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import androidx.paging.LoadState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class PickerBinding extends ViewDataBinding {
  public static final int pickerDefaultIndex;

  public final MaterialTextView pickerTitleView;

  public final CircularProgressIndicator pickerProgressIndicator;

  public final MaterialButton pickerConfirmButton;

  /**
   * The presenter variable: the action run by the confirm button; setPresenter sets it.
   */
  public Function0<Unit> pickerViewModel;

  /**
   * The state variable: the load state shown; setState sets it.
   */
  public LoadState pickerPresenter;

  static {
    pickerDefaultIndex = 0;
  }

  public PickerBinding(final Object _bindingComponent, final View _root,
      final MaterialTextView pickerTitleView,
      final CircularProgressIndicator pickerProgressIndicator,
      final MaterialButton pickerConfirmButton) {
    // Zero observable fields: the function and the LoadState are plain variables, so changes
    // inside them are not tracked.
    super(_bindingComponent, _root, 0);
    this.pickerTitleView = pickerTitleView;
    this.pickerProgressIndicator = pickerProgressIndicator;
    this.pickerConfirmButton = pickerConfirmButton;
  }

  /**
   * Subclasses implement both setters; their parameter types match the pickerViewModel and
   * pickerPresenter fields respectively.
   */
  public abstract void setPresenter(Function0<Unit> pickerViewModel);

  public abstract void setState(LoadState pickerPresenter);
}
