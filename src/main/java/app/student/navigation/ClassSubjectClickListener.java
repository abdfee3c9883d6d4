/*
 * Sends a tap on one subject button to ZendeTraFragment.Companion.navigateToSubject with the
 * fragment, the model and an action index fixed when the listener is built.
 * ClassSubjectAdapterBinder creates four of these per row, one for each button.
 */
package app.student.navigation;

import android.view.View;

import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectModel;
import tech.jalviro.vsk2.presentation.app.fragment.student.class_view.ZendeTraFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener type serves all four subject buttons. position chooses the action index passed to
 * ZendeTraFragment.navigateToSubject.
 */
public final class ClassSubjectClickListener implements View.OnClickListener {
    /**
     * Only 0, 1 and 2 map to themselves; every other value, negatives included, falls to the
     * default branch and navigates with 3.
     */
    public final int position;
    public final ZendeTraFragment fragment;
    public final ClassSubjectModel model;

    public ClassSubjectClickListener(ZendeTraFragment fragment,
                                     ClassSubjectModel model,
                                     int position) {
        this.position = position;
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        int i = position;
        ClassSubjectModel model = this.model;
        ZendeTraFragment fragment = this.fragment;
        switch (i) {
            case 0:
                // The null checks run at click time, so a null fragment or model given to the
                // constructor fails only when the button is pressed.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(model, "$data");

                ZendeTraFragment.Companion.navigateToSubject(fragment, model, 0);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(model, "$data");

                ZendeTraFragment.Companion.navigateToSubject(fragment, model, 1);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(model, "$data");

                ZendeTraFragment.Companion.navigateToSubject(fragment, model, 2);
                return;
            // For example, position 3 and position 7 both arrive here and pass 3.
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(model, "$data");

                ZendeTraFragment.Companion.navigateToSubject(fragment, model, 3);
                return;
        }
    }
}
