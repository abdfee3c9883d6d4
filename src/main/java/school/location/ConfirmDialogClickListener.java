package school.location;

import android.content.DialogInterface;

import events.LocationUpdateEvent;

import functions.DatePickerListener;

import navigation.FragmentNavigation;

import runtime.Intrinsics;
import runtime.KotlinLambda;

import tech.jalviro.vsk2.presentation.app.fragment.school.update_location.SchoolLocationUpdateFragment;
import tech.jalviro.vsk2.presentation.app.fragment.school.update_location.vm.SchoolLocationUpdateFragmentViewModel;

import types.Unit;

public final class ConfirmDialogClickListener extends KotlinLambda implements DatePickerListener {

    public final SchoolLocationUpdateFragment fragment;

    public ConfirmDialogClickListener(SchoolLocationUpdateFragment schoolLocationUpdateFragment) {
        super(2);
        this.fragment = schoolLocationUpdateFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DialogInterface dialog = (DialogInterface) obj;
        int which = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter("d", dialog);
        // Dismissal comes first, so the dialog closes whether the update is sent or the screen is
        // left.
        dialog.dismiss();
        SchoolLocationUpdateFragment fragment = this.fragment;
        if (which == 1) {
            ((SchoolLocationUpdateFragmentViewModel) fragment.viewModel.getValue()).onEvent(LocationUpdateEvent.ConfirmUpdate.INSTANCE);
        } else {
            FragmentNavigation.findNavController(fragment).popBackStack();
        }
        return Unit.INSTANCE;
    }
}
