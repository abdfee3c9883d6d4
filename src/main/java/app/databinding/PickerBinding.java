package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import presenter.Presenter;
import state.UiState;

public abstract class PickerBinding extends ViewDataBinding {
  public static final int pickerDefaultIndex;

  public final MaterialTextView pickerTitleView;

  public final CircularProgressIndicator pickerProgressIndicator;

  public final MaterialButton pickerConfirmButton;

  /**
   * Typed as Presenter although it is named for a view model; setViewModel takes the same type.
   */
  public Presenter pickerViewModel;

  /**
   * Typed as UiState, and setPresenter takes a UiState, so the field names follow the setters
   * rather than the types.
   */
  public UiState pickerPresenter;

  static {
    pickerDefaultIndex = 0;
  }

  public PickerBinding(final Object _bindingComponent, final View _root,
      final MaterialTextView pickerTitleView,
      final CircularProgressIndicator pickerProgressIndicator,
      final MaterialButton pickerConfirmButton) {
    // No observed local fields.
    super(_bindingComponent, _root, 0);
    this.pickerTitleView = pickerTitleView;
    this.pickerProgressIndicator = pickerProgressIndicator;
    this.pickerConfirmButton = pickerConfirmButton;
  }

  public abstract void setViewModel(Presenter pickerViewModel);

  public abstract void setPresenter(UiState pickerPresenter);
}
