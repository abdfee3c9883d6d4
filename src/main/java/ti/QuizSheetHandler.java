package ti;

import ac.Unit;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kc.Function1;

import lc.Intrinsics;
import lc.Lambda;

import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.quiz.quiz_question.QuizQuestionFragment;

/**
 * Dismisses the sheet first, then calls l4.a_2.L(fragment).p(); keep that order so the sheet is
 * gone before the second call.
 */
public final class QuizSheetHandler extends Lambda implements Function1 {
    public final QuizQuestionFragment fragment;

    public QuizSheetHandler(QuizQuestionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }


    @Override
    public final Object invoke(Object p1) {

        BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) p1;


        Intrinsics.f("dialog", dialog);

        dialog.dismiss();
        l4.a_2.L(fragment).p();


        return Unit.INSTANCE;
    }
}
