package app.bottommessage;

import ac.p_2;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import kc.l_2;

import lc.i_2;

import app.databinding.ButtonTextBindingBase;

/**
 * Bottom sheet that shows a message and one button, with a configurable button label.
 */
public final class BottomMessageDialogFragment extends BottomMessageDialogFragmentBase {
    public static final int INITIAL_STATE = 0;
    public ButtonTextBindingBase binding;
    public l_2<? super com.google.android.material.bottomsheet.c_2, p_2> dialogConfigurer;

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {
        i_2.f("inflater", inflater);
        int i = ButtonTextBindingBase.Y;
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        ButtonTextBindingBase dialogBinding = (ButtonTextBindingBase) ViewDataBinding.w0(inflater,
                tech.jalviro.vsk2.R.layout.bottom_message_dialog, container, false, null);
        dialogBinding.B0(r());
        binding = dialogBinding;
        return dialogBinding.K;
    }

    @Override
    public final void Q(View view, Bundle savedInstanceState) {
        i_2.f("view", view);
        // the dialog may not be dismissed without pressing the button
        t0 = false;
        Dialog dialog = y0;
        if (dialog != null) {
            // The dialog is made non-cancelable as well, when one exists at this point.
            dialog.setCancelable(false);
        }

        String message = null;
        String t = null;

        // With no arguments bundle the message stays null, and the message view shows no text.
        BaseBundle bundle = v;
        if (null != bundle)
            message = bundle.getString("message");

        bundle = v;
        // Falls back to "Go Back" when there is no bundle or no btn_text value.
        if (null == bundle || null == (t = bundle.getString("btn_text")))
            t = "Go Back";

        ButtonTextBindingBase dialogBinding = binding;
        // binding is set in D and cleared in F, so it is non-null only while the view exists.
        i_2.c(dialogBinding);

        dialogBinding.primaryButton.setText(t);

        dialogBinding.messageView.setText(message);

        dialogBinding.primaryButton.setOnClickListener(new j6.b_2(9, this));
    }

    @Override
    public final void F() {
        // Cleared before the superclass call, so the binding does not keep the destroyed view
        // reachable.
        binding = null;
        super.F();
    }
}
