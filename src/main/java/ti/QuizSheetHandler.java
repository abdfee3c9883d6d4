package ti;

import kotlin.Unit;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.quiz.quiz_question.QuizQuestionFragment;

/**
 * Dismisses the sheet first, then pops the quiz screen off the back stack; keep that order so the
 * sheet is gone before the second call.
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


        Intrinsics.checkNotNullParameter(dialog, "dialog");

        dialog.dismiss();
        NavHostFragment.findNavController(fragment).popBackStack();


        return Unit.INSTANCE;
    }
}
