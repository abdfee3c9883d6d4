package app.classsubject.milestones;

import ac.n;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.d0_2;

import app.classsubject.milestones.event.ClassSubjectMilestonesEvent;
import app.loading.LoadingDialogFragment;

import com.google.android.material.bottomsheet.c_2;

import kc.p_2;

import lc.i_2;
import lc.j_2;

import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectMilestoneModel;
import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectModel;
import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.milestones.ClassSubjectMilestonesFragment;
import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.milestones.vm.ClassSubjectMilestonesFragmentViewModel;

/**
 * Callback for the confirm dialog, called with the dialog and the chosen button. Any button
 * dismisses the dialog, and only a button value of 1 sends the mark-complete request.
 */
public final class MarkCompleteConfirmListener extends j_2 implements p_2 {
    public final ClassSubjectMilestoneModel model;
    public final ClassSubjectMilestonesFragment fragment;

    @Override
    public final Object s(Object dialog, Object which) {
        DialogInterface dialogInterface = (DialogInterface) dialog;
        int i = ((Number) which).intValue();
        i_2.f("d", dialogInterface);
        dialogInterface.dismiss();
        if (i == 1) {
            ClassSubjectMilestonesFragment classSubjectMilestonesFragment = fragment;
            // Whatever bottomSheet holds gets Z() before the loading dialog takes its place in
            // that field.
            c_2 bottomSheet = classSubjectMilestonesFragment.bottomSheet;
            if (bottomSheet != null) {
                bottomSheet.Z();
            }
            Bundle bundle = n.o();
            d0_2 fragmentManager = classSubjectMilestonesFragment.i();
            i_2.e("childFragmentManager", fragmentManager);
            LoadingDialogFragment loadingDialogFragment = new LoadingDialogFragment();
            loadingDialogFragment.Y(bundle);
            loadingDialogFragment.f0(fragmentManager, "");
            // The loading dialog is kept in bottomSheet, so the next use of that field reaches it.
            classSubjectMilestonesFragment.bottomSheet = loadingDialogFragment;
            ClassSubjectMilestonesFragmentViewModel classSubjectMilestonesFragmentViewModel = (ClassSubjectMilestonesFragmentViewModel) classSubjectMilestonesFragment.viewModel.getValue();
            ClassSubjectModel classSubjectModel = classSubjectMilestonesFragment.subjectModel;
            // subjectModel must be set before confirming. If it is null, no event is sent: i_2.m
            // is called, and throw null raises a NullPointerException if that call returns.
            if (classSubjectModel != null) {
                classSubjectMilestonesFragmentViewModel.onEvent(new ClassSubjectMilestonesEvent.MarkComplete(classSubjectModel.getId(), model.getId()));
            } else {
                i_2.m("subjectModel");
                throw null;
            }
        }
        return ac.p_2.a;
    }

    public MarkCompleteConfirmListener(ClassSubjectMilestonesFragment classSubjectMilestonesFragment, ClassSubjectMilestoneModel classSubjectMilestoneModel) {
        super(2);
        this.model = classSubjectMilestoneModel;
        this.fragment = classSubjectMilestonesFragment;
    }
}
