/*
 * Click handler for the quiz screen's three buttons, with the action chosen by kind. Kind 0 opens
 * the finish confirmation dialog, wired to FinishQuizDialogHandler. Kind 1 moves the pager back
 * one page, and any other kind moves it forward one page. Both moves are bounded by
 * fragment.currentPosition and the adapter's item count. currentPosition is read here but updated
 * by QuizPageChangeListener when the pager reports the new page.
 */
package ti;

import android.view.View;

import app.core.ErrorMessages;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.QuizBinding;

import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.quiz.quiz_question.QuizQuestionFragment;

public final class QuizNavigationListener implements View.OnClickListener {
    /**
     * Set at construction; one listener instance per button.
     */
    public final int kind;
    public final QuizQuestionFragment fragment;

    public QuizNavigationListener(QuizQuestionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        QuizQuestionFragment fragment;
        QuizBinding binding;
        int requestCode;
        switch (this.kind) {
            case 0:

                fragment = this.fragment;
                requestCode = QuizQuestionFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The dialog's answer is delivered to FinishQuizDialogHandler, which does the
                // submit or shows the warning.
                ErrorMessages.showConfirmationDialog(
                        fragment,
                        "Finish Quiz !",
                        "Are you sure to finish and save the quiz ?",
                        "Yes",
                        "No",
                        true,
                        false,
                        new FinishQuizDialogHandler(fragment)
                ).show();
                break;
            case 1:
                fragment = this.fragment;
                requestCode = QuizQuestionFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // On the first page, where currentPosition is 0, the click does nothing.
                if (fragment.currentPosition > 0) {
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    int previousPosition = fragment.currentPosition - 1;
                    // Changing the item makes the pager call onPageSelected, which updates
                    // currentPosition and the button visibility.
                    binding.questionsHolder.setCurrentItem(previousPosition);
                }
                break;
            default:

                fragment = this.fragment;
                requestCode = QuizQuestionFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // With 5 questions and currentPosition 4, 4 + 1 < 5 is false, so the last page
                // ignores the click.
                if (fragment.currentPosition + 1 < fragment.getQuestionAdapter().getItemCount()) {
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    int nextPosition = fragment.currentPosition + 1;
                    binding.questionsHolder.setCurrentItem(nextPosition);
                }
                break;
        }


    }
}
