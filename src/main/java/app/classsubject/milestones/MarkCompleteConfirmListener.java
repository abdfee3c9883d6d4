/*
 * Handles a button press on the milestone completion dialog that MilestoneClickListener opens for
 * one milestone. Every press dismisses the dialog. Only the button value 1 goes further: it closes
 * whatever sheet the fragment holds and shows a loading dialog in that field's place. It then
 * sends the fragment's view model a Select event that carries the subject id and the milestone id.
 */
package app.classsubject.milestones;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import subjectmilestoneevent.ClassSubjectMilestonesEvent;
import app.loading.LoadingDialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectMilestoneModel;
import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectModel;
import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.milestones.ClassSubjectMilestonesFragment;
import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.milestones.vm.ClassSubjectMilestonesFragmentViewModel;

public final class MarkCompleteConfirmListener extends Lambda implements Function2 {
    public final ClassSubjectMilestoneModel model;
    public final ClassSubjectMilestonesFragment fragment;

    @Override
    public final Object invoke(Object dialog, Object which) {
        DialogInterface dialogInterface = (DialogInterface) dialog;
        // The button arrives boxed as a Number. Only the value 1 leads to the event; any other
        // value just closes the dialog.
        int i = ((Number) which).intValue();
        Intrinsics.checkNotNullParameter(dialogInterface, "d");
        // The dismiss happens before the branch, so the dialog closes for every button, including
        // the one that confirms.
        dialogInterface.dismiss();
        if (i == 1) {
            ClassSubjectMilestonesFragment classSubjectMilestonesFragment = fragment;
            // Whatever bottomSheet holds is dismissed before the loading dialog takes its place in
            // that field.
            BottomSheetDialogFragment bottomSheet = classSubjectMilestonesFragment.bottomSheet;
            if (bottomSheet != null) {
                bottomSheet.dismiss();
            }
            Bundle bundle = new Bundle();
            FragmentManager fragmentManager = classSubjectMilestonesFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
            // The loading dialog gets an empty Bundle and is shown in the fragment's child manager
            // with an empty tag.
            LoadingDialogFragment loadingDialogFragment = new LoadingDialogFragment();
            loadingDialogFragment.setArguments(bundle);
            loadingDialogFragment.show(fragmentManager, "");
            // The loading dialog is stored in bottomSheet. A later confirmation therefore
            // dismisses it through the null check above before it shows a new one.
            classSubjectMilestonesFragment.bottomSheet = loadingDialogFragment;
            ClassSubjectMilestonesFragmentViewModel classSubjectMilestonesFragmentViewModel = classSubjectMilestonesFragment.getViewModel();
            ClassSubjectModel classSubjectModel = classSubjectMilestonesFragment.subjectModel;
            // subjectModel must be set before confirming. If it is null, no event is sent:
            // throwUninitializedPropertyAccessException throws (throw null raises an NPE if it returns).
            if (classSubjectModel != null) {
                // The event pairs the subject's id with the id of the milestone this listener was
                // built for.
                classSubjectMilestonesFragmentViewModel.onEvent(new ClassSubjectMilestonesEvent.Select(classSubjectModel.getId(), model.getId()));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("subjectModel");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public MarkCompleteConfirmListener(ClassSubjectMilestonesFragment classSubjectMilestonesFragment, ClassSubjectMilestoneModel classSubjectMilestoneModel) {
        // The arity is 2: the dialog and the button value.
        super(2);
        this.model = classSubjectMilestoneModel;
        this.fragment = classSubjectMilestonesFragment;
    }
}
