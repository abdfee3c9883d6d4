/*
 * Shows a non-cancelable bottom sheet with a message and one button. onCreateView inflates the
 * layout and keeps its binding. onViewCreated fills the text from the "message" and "btn_text"
 * arguments and wires the button to dialogConfigurer. onDestroyView drops the binding.
 */
package app.bottommessage;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ButtonTextBindingBase;

public final class BottomMessageDialogFragment extends BottomMessageDialogFragmentBase {
    public static final int INITIAL_STATE = 0;
    public ButtonTextBindingBase binding;
    public Function1<? super BottomSheetDialogFragment, ?> dialogConfigurer;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int i = ButtonTextBindingBase.noFlags;
        // attachToParent is false because the fragment framework adds the returned root view
        // itself.
        ButtonTextBindingBase dialogBinding = (ButtonTextBindingBase) DataBindingUtil.inflate(inflater,
                tech.jalviro.vsk2.R.layout.bottom_message_dialog, container, false);
        dialogBinding.setLifecycleOwner(getViewLifecycleOwner());
        binding = dialogBinding;
        return dialogBinding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // the dialog may not be dismissed without pressing the button
        setCancelable(false);
        // getDialog can be null, so the dialog itself is made non-cancelable only when it exists.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }

        String message = null;
        String t = null;

        BaseBundle bundle = getArguments();
        if (null != bundle)
            message = bundle.getString("message");

        bundle = getArguments();
        // Falls back to "Go Back" when there are no arguments or no "btn_text" key; arguments
        // holding only "message" give that message with a "Go Back" button.
        if (null == bundle || null == (t = bundle.getString("btn_text")))
            t = "Go Back";

        ButtonTextBindingBase dialogBinding = binding;
        // binding is set in onCreateView and cleared in onDestroyView, so it is non-null only while the view exists.
        Intrinsics.checkNotNull(dialogBinding);

        dialogBinding.doneBtn.setText(t);

        // With no arguments, message stays null and the text view shows empty text.
        dialogBinding.successMessageView.setText(message);

        // The caller's configurer decides what the button does; without one it just closes the sheet.
        dialogBinding.doneBtn.setOnClickListener(v -> {
            if (dialogConfigurer != null) dialogConfigurer.invoke(this);
            else dismiss();
        });
    }

    @Override
    public final void onDestroyView() {
        // Cleared before super so nothing reaches a binding for a destroyed view.
        binding = null;
        super.onDestroyView();
    }
}
