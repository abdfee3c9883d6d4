package app.classsubject.milestones;

import ac.p_2;

import com.google.android.material.bottomsheet.c_2;

import kc.l_2;

import lc.i_2;
import lc.j_2;

import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.milestones.ClassSubjectMilestonesFragment;

/**
 * Called with the sheet. It calls Z() on the sheet first, then reloads the fragment's milestones
 * through loadMilestones.
 */
public final class DismissBottomSheetAction extends j_2 implements l_2 {
    public final ClassSubjectMilestonesFragment fragment;

    @Override
    public final Object o(Object sheet) {
        c_2 dialog = (c_2) sheet;
        i_2.f("dialog", dialog);
        dialog.Z();
        ClassSubjectMilestonesFragment.loadMilestones(this.fragment);
        return p_2.a;
    }

    public DismissBottomSheetAction(ClassSubjectMilestonesFragment classSubjectMilestonesFragment) {
        super(1);
        this.fragment = classSubjectMilestonesFragment;
    }
}
