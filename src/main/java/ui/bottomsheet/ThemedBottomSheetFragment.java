/*
 * Uses the same BottomSheetDialogTheme style both as the theme and when building the bottom sheet
 * dialog.
 */
package ui.bottomsheet;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import tech.jalviro.vsk2.R;

public class ThemedBottomSheetFragment extends BottomSheetDialogFragment {

    @Override
    public final int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme);
    }
}
