/*
 * Holds typed references to a done button and a success message text view, which a subclass such
 * as SuccessBinding2 resolves and passes in; the constructor only stores them in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBindingBase extends BindingBase {

    public static final int noFlags = 0;

    public final com.google.android.material.button.MaterialButton doneBtn;
    public final com.google.android.material.textview.MaterialTextView successMessageView;

    public ButtonTextBindingBase(Object bindingComponent,
                                 View root,
                                 com.google.android.material.button.MaterialButton doneBtn,
                                 com.google.android.material.textview.MaterialTextView successMessageView) {
        // noFlags is 0 and is passed to BindingBase unchanged.
        super(bindingComponent, root, noFlags);
        this.doneBtn = doneBtn;
        this.successMessageView = successMessageView;
    }

}
