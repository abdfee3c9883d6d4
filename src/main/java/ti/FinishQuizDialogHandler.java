/*
 * Handles the choice made in the finish-quiz confirmation dialog that QuizNavigationListener
 * opens. The dialog is always dismissed. On choice 1, a new loading dialog replaces any earlier
 * one. The questions in the fragment's adapter that have a selected option are then serialized
 * into a JSONArray. If any were answered, a QuizQuestionEvent.Submit goes to the fragment's view
 * model; if none were, the loading dialog is closed and a snackbar asks for at least one answer.
 * The loadingDialog and snackbar references live on the fragment so later calls can dismiss them.
 */
package ti;

import kotlin.Unit;

import app.loading.LoadingDialogFragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.snackbar.BaseTransientBottomBar;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function2;

import app.core.ErrorMessages;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;

import tech.jalviro.vsk2.data.remote.model.school.quiz.QuizModel;
import tech.jalviro.vsk2.data.remote.model.school.quiz.QuizQuestionModel;
import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.quiz.quiz_question.QuizQuestionFragment;
import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.quiz.quiz_question.vm.QuizQuestionFragmentViewModel;

import quizevent.QuizQuestionEvent;

/**
 * Arity 2 matches Function2, called with the DialogInterface and the chosen index.
 */
public final class FinishQuizDialogHandler extends Lambda implements Function2 {
    public final QuizQuestionFragment fragment;

    public FinishQuizDialogHandler(QuizQuestionFragment fragment) {
        super(2);
        this.fragment = fragment;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {

        DialogInterface d = (DialogInterface) p1;
        // The index arrives boxed as a Number and is read as an int.
        int p = ((Number) p2).intValue();


        Intrinsics.checkNotNullParameter(d, "d");


        d.dismiss();
        // Any value other than 1 only closes the dialog.
        if (p == 1) {
            QuizQuestionFragment fragment = this.fragment;
            // Dismissing the earlier loading dialog first keeps two loading sheets from stacking
            // up.
            BottomSheetDialogFragment previousDialog = fragment.loadingDialog;
            if (previousDialog != null) {
                previousDialog.dismiss();
            }

            Bundle args = new Bundle();
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            LoadingDialogFragment loadingDialog = new LoadingDialogFragment();
            loadingDialog.setArguments(args);
            String TAG = "";

            loadingDialog.show(childFragmentManager, TAG);

            // Stored on the fragment so the empty-answer branch below, and later code, can dismiss
            // it.
            fragment.loadingDialog = loadingDialog;
            Iterable<QuizQuestionModel> questions = (Iterable) fragment.getQuestionAdapter().questions;

            ArrayList<QuizQuestionModel> answers = new ArrayList<>();
            Iterator<QuizQuestionModel> iterator = questions.iterator();

            // Keeps only answered questions, in adapter order. With five questions where the
            // second and fourth have a selection, answers holds those two.
            while (iterator.hasNext()) {
                QuizQuestionModel question = iterator.next();
                if (question.getSelectedOption() != null) {
                    answers.add(question);
                }
            }

            JSONArray jsonArray = new JSONArray();
            int size = answers.size();

            for (int i = 0; i < size; i++) {
                QuizQuestionModel item = answers.get(i);
                Intrinsics.checkNotNullParameter(item, "item");
                // Each answered question becomes one element, produced by toAnswerJson, in the
                // same order.
                jsonArray.put(item.toAnswerJson());
            }

            // Length zero means nothing was answered. The loading dialog just shown is dismissed
            // again, and no request is made.
            if (jsonArray.length() == 0) {
                BottomSheetDialogFragment currentDialog = fragment.loadingDialog;
                if (currentDialog != null) {
                    currentDialog.dismiss();
                }

                // Dismissing the old snackbar first means only the newest message is visible.
                BaseTransientBottomBar snackbar = fragment.snackbar;
                if (snackbar != null) {
                    snackbar.dismiss();
                }

                ViewDataBinding binding = fragment.binding;

                Intrinsics.checkNotNull(binding);

                View root = binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");

                String msg = "You haven't attempted any of the questions. Attempt at-least one.";

                fragment.snackbar = ErrorMessages.showSnackbar(root, msg);

            } else {
                QuizQuestionFragmentViewModel viewModel = fragment.getViewModel();
                QuizModel quizModel = fragment.quizModel;
                // An unset quizModel throws UninitializedPropertyAccessException, and no Submit
                // event is sent.
                if (quizModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("quizModel");
                    throw null;
                }

                // Carries the quiz id together with the answers array built above, for example two
                // elements in the five-question case.
                QuizQuestionEvent.Submit submit = new QuizQuestionEvent.Submit(quizModel.getId(), jsonArray);
                viewModel.onEvent(submit);

            }

        }


        return Unit.INSTANCE;
    }
}
