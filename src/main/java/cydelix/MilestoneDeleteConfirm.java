/*
 * Handles a button press in the milestone confirmation dialog. It always closes the dialog, and
 * acts further only when the button index is 1. In that case it closes the fragment's current
 * bottom sheet, shows a loading dialog in its place, and asks the view model to submit the
 * milestone using the fragment's class id and this milestone's id. It returns Unit, as the Kotlin
 * function type requires.
 */
package cydelix;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.loading.LoadingDialogFragment;

import milestones.MilestoneAction;

import tech.jalviro.vsk2.data.remote.model.school.class_milestone.CydeLixModel;
import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel;
import tech.jalviro.vsk2.presentation.app.fragment.school.school_class.class_milestone.CydeLixFragment;
import tech.jalviro.vsk2.presentation.app.fragment.school.school_class.class_milestone.vm.CydeLixFragmentViewModel;

public final class MilestoneDeleteConfirm extends Lambda implements Function2 {
    public final CydeLixFragment fragment;
    public final CydeLixModel milestone;

    public MilestoneDeleteConfirm(CydeLixFragment cydeLixFragment, CydeLixModel cydeLixModel) {
        super(2);
        this.fragment = cydeLixFragment;
        this.milestone = cydeLixModel;
    }

    @Override
    public final Object invoke(Object dialog, Object which) {
        DialogInterface dialogInterface2 = (DialogInterface) dialog;
        // The button index arrives boxed as an Object, so it is unboxed through Number.
        int intValue = ((Number) which).intValue();
        // The dialog is dismissed before the branch, so every button, including ones that do
        // nothing else, closes it.
        dialogInterface2.dismiss();
        if (intValue == 1) {
            CydeLixFragment cydeLixFragment = this.fragment;
            BottomSheetDialogFragment bottomSheetDialogFragment = cydeLixFragment.bottomSheet;
            if (bottomSheetDialogFragment != null) {
                // close the sheet that is currently shown
                bottomSheetDialogFragment.dismiss();
            }
            // The loading dialog gets an empty argument bundle.
            Bundle bundle = new Bundle();
            FragmentManager childFragmentManager = cydeLixFragment.getChildFragmentManager();
            LoadingDialogFragment loadingDialog = new LoadingDialogFragment();
            loadingDialog.setArguments(bundle);
            // show the loading dialog on the child fragment manager
            loadingDialog.show(childFragmentManager, "");
            // The loading dialog is stored in the same field as the sheet, so the next dismiss of
            // that field closes the loading dialog.
            cydeLixFragment.bottomSheet = loadingDialog;
            CydeLixFragmentViewModel viewModel =
                    (CydeLixFragmentViewModel) cydeLixFragment.getViewModel();
            // The fragment's classModel must be non-null here, because its id is read directly.
            ClassModel classModel = cydeLixFragment.classModel;
            viewModel.onEvent(new MilestoneAction.SubmitMilestone(classModel.getId(), this.milestone.getId()));
        }
        return Unit.INSTANCE;
    }
}
