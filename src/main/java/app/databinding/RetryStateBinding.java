/*
 * Drives a load-state view from a paging LoadState. setState stores the state and sets bit 2,
 * setPresenter stores a callback and sets bit 1, and each requests a rebind. executeBindings then
 * shows the title with the error text, the progress indicator while loading and the button on
 * error, and attaches a ClickDelegate to the button. The bits in mDirtyFlags choose which parts
 * run: mask 6 covers the state views and mask 4 the click listener.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import app.click.ClickDelegate;
import app.core.ErrorMessages;
import androidx.paging.LoadState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import tech.jalviro.vsk2.R;

public final class RetryStateBinding extends PickerBinding implements ClickDelegate.ClickHost {

    /**
     * Click listener put on pickerConfirmButton; the constructor creates it with this binding as
     * its host.
     */
    public final ClickDelegate mCallback5;
    /**
     * Bit 1 is the presenter, bit 2 the state and bit 4 a full invalidation; the value is -1 until
     * the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public RetryStateBinding(View view, DataBindingComponent bindingComponent) {
        // Four slots with no id map: the three views and the ConstraintLayout in slot 0 are found
        // through their tags, which the constructor then clears.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private RetryStateBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (MaterialTextView) bindings[1], (CircularProgressIndicator) bindings[2], (MaterialButton) bindings[3]);
        // The tags served only to let mapBindings find these views, so they are cleared once the
        // references are held.
        this.pickerTitleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.pickerProgressIndicator.setTag(null);
        this.pickerConfirmButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created after the views are assigned; it is attached to the button in executeBindings,
        // not here.
        this.mCallback5 = new ClickDelegate(this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean isError;
        boolean isLoading;
        synchronized (this) {
            // The flags are read and reset under the lock, so a bit set concurrently after this
            // point stays for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LoadState uiState = this.pickerPresenter;
        // 6 covers bits 2 and 4, so the state views update after setState or invalidateAll; for
        // example, flags 4 give 4 & 6 = 4, which is nonzero.
        long stateChanged = 6 & dirtyFlags;
        if (stateChanged != 0) {
            // The constructor's invalidateAll already selects this branch, so a state must be set
            // before the first rebind runs; a null state throws here.
            Intrinsics.checkNotNullParameter(uiState, "<this>");
            isError = uiState instanceof LoadState.Error;
            isLoading = uiState instanceof LoadState.Loading;
        } else {
            isError = false;
            isLoading = false;
        }
        if (stateChanged != 0) {
            MaterialTextView materialTextView = this.pickerTitleView;
            Intrinsics.checkNotNullParameter(materialTextView, "<this>");
            Intrinsics.checkNotNullParameter(uiState, "state");
            LoadState.Error errorState = null;
            if (uiState instanceof LoadState.Error) {
                errorState = (LoadState.Error) uiState;
            }
            // For states other than Error the title is left as it was; only the indicator and the
            // button below are updated.
            if (errorState != null) {
                Throwable error = errorState.getError();
                if (error != null) {
                    String message = error.getMessage();
                    // Visibility is 0 (visible) when the error message is non-empty and 8 (gone)
                    // when it is null or empty; the text shown comes from ErrorMessages, not from
                    // the raw message.
                    materialTextView.setVisibility((message == null || message.length() == 0) ^ true ? 0 : 8);
                    materialTextView.setText(ErrorMessages.messageOf(error));
                }
            }
            CircularProgressIndicator circularProgressIndicator = this.pickerProgressIndicator;
            Intrinsics.checkNotNullParameter(circularProgressIndicator, "<this>");
            // The indicator shows only for LoadState.Loading; for NotLoading both the indicator
            // and the button are gone.
            circularProgressIndicator.setVisibility(isLoading ? 0 : 8);
            MaterialButton materialButton = this.pickerConfirmButton;
            Intrinsics.checkNotNullParameter(materialButton, "<this>");
            // The button shows only for LoadState.Error.
            materialButton.setVisibility(isError ? 0 : 8);
        }
        // Only bit 4 reattaches the listener, so it is set again after each invalidateAll but not
        // on every state change.
        if ((4 & dirtyFlags) != 0) {
            MaterialButton materialButton2 = this.pickerConfirmButton;
            materialButton2.setOnClickListener(this.mCallback5);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced; 4 falls in both masks tested
            // in executeBindings.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void setPresenter(Function0<Unit> presenter) {
        // Kept in the inherited pickerViewModel field; bit 1 is separate from the state bit, so
        // both changes can be pending at once.
        this.pickerViewModel = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(tech.jalviro.vsk2.BR.presenter);
        requestRebind();
    }

    @Override
    public final void setState(LoadState uiState) {
        // Kept in the inherited pickerPresenter field, which executeBindings reads as the
        // LoadState.
        this.pickerPresenter = uiState;
        synchronized (this) {
            // Bit 2 is ORed in, so a pending bit 4 survives; executeBindings then sees, for
            // example, 6 and runs both parts.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(tech.jalviro.vsk2.BR.state);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids come from the BR class; the casts throw ClassCastException if the value is of the
        // wrong class for its id.
        if (tech.jalviro.vsk2.BR.presenter == variableId) {
            setPresenter((Function0<Unit>) variable);
        } else if (tech.jalviro.vsk2.BR.state == variableId) {
            setState((LoadState) variable);
        } else {
            // Unknown ids return false so the caller can tell the variable was not taken.
            return false;
        }
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
