package ui.bottomsheet;

import android.app.Dialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import tech.jalviro.vsk2.R;

/**
 * Bottom sheet whose theme and built dialog both use BottomSheetDialogTheme.
 */
public class ThemedBottomSheetFragment extends BottomSheetDialogFragment {

    @Override
    public final int b0() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public final Dialog c0() {
        return new BottomSheetDialog(V(), R.style.BottomSheetDialogTheme);
    }
}
