/*
 * Keeps the quiz screen's state in step with the pager. On each page change it records the
 * position in fragment.currentPosition and sets the visibility of the previous, next and submit
 * buttons. The scroll callbacks are intentionally empty.
 */
package ti;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.QuizBinding;

import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.quiz.quiz_question.QuizQuestionFragment;

public final class QuizPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final QuizQuestionFragment fragment;

    public QuizPageChangeListener(QuizQuestionFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(
            int position,
            float offset,
            int offsetPixels
    ) {
    }

    @Override
    public final void onPageSelected(int position) {
        QuizQuestionFragment fragment = this.fragment;
        // QuizNavigationListener relies on this field for its bounds checks, so it must be updated
        // before any button is used.
        fragment.currentPosition = position;
        QuizBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        // 4 is View.INVISIBLE and 0 is View.VISIBLE; an invisible button keeps its layout space.
        // Previous is hidden only on page 0.
        int previousVisibility = position == 0 ? 4 : 0;
        binding.previousBtn.setVisibility(previousVisibility);

        binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        int nextPosition = position + 1;
        // Next is hidden on the last page. With 3 items, position 2 gives nextPosition 3, which
        // equals the count.
        int nextVisibility = nextPosition == fragment.getQuestionAdapter().getItemCount() ? 4 : 0;
        binding.nextBtn.setVisibility(nextVisibility);

        binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        // Submit is the exact opposite of next, visible only on the last page. With a single item,
        // page 0 hides both previous and next and shows submit.
        int submitVisibility = nextPosition != fragment.getQuestionAdapter().getItemCount() ? 4 : 0;
        binding.submitBtn.setVisibility(submitVisibility);

    }
}
