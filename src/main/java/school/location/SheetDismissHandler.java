package school.location;

import functions.Function1;

import navigation.FragmentNavigation;

import runtime.Intrinsics;
import runtime.KotlinLambda;

import tech.jalviro.vsk2.presentation.app.fragment.school.update_location.SchoolLocationUpdateFragment;

import types.Unit;

public final class SheetDismissHandler extends KotlinLambda implements Function1 {

    public final SchoolLocationUpdateFragment fragment;

    public SheetDismissHandler(SchoolLocationUpdateFragment schoolLocationUpdateFragment) {
        super(1);
        this.fragment = schoolLocationUpdateFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        com.google.android.material.bottomsheet.c_2 dialog = (com.google.android.material.bottomsheet.c_2) obj;
        // A null dialog throws here, before the back stack is touched.
        Intrinsics.checkNotNullParameter("dialog", dialog);
        dialog.Z();
        // After the dialog is handled, popping the back stack leaves this screen.
        FragmentNavigation.findNavController(this.fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
