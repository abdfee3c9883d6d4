/*
 * Callback that closes a bottom sheet and then leaves the add-student screen by popping the
 * navigation back stack.
 */
package app.school.addstudent;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tech.jalviro.vsk2.presentation.app.fragment.school.class_student.add_student.AddStudentFragment;

public final class DismissSheetAction extends Lambda<Unit> implements Function1<BottomSheetDialogFragment, Unit> {
    public final AddStudentFragment fragment;

    @Override // Function1
    public final Unit invoke(BottomSheetDialogFragment c_2Var) {
        Intrinsics.checkNotNullParameter(c_2Var, "d");
        c_2Var.dismiss();
        // Runs after dismiss, so the sheet is closed before the fragment is popped; the pop needs
        // the fragment to still reach its nav controller.
        NavHostFragment.findNavController(this.fragment).popBackStack();
        return Unit.INSTANCE;
    }

    public DismissSheetAction(AddStudentFragment addStudentFragment) {
        super(1);
        this.fragment = addStudentFragment;
    }
}
