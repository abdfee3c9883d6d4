/*
 * Shows paged quiz attempts as cards, compared by id for identity and by model equality for
 * content. Each bind fills in the date from the attempt's created resource, then the
 * correct-answer count, the question count and the score.
 */
package quizattempts;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ScoreBindingBase;

import tech.jalviro.vsk2.R;
import tech.jalviro.vsk2.data.remote.model.misc.CreatedResource;
import tech.jalviro.vsk2.data.remote.model.school.quiz.QuizAttemptModel;

/**
 * One card per attempt at a quiz (quiz_attempt_view): when, how many answers were right out of
 * how many questions, and the score.
 */
public final class QuizAttemptsAdapter extends PagingDataAdapter<QuizAttemptModel, QuizAttemptsAdapter.AttemptViewHolder> {

    public static final class AttemptViewHolder extends RecyclerView.ViewHolder {
        public final ScoreBindingBase binding;

        public AttemptViewHolder(ScoreBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final DiffUtil.ItemCallback<QuizAttemptModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<QuizAttemptModel>() {
        @Override
        public boolean areItemsTheSame(QuizAttemptModel oldItem, QuizAttemptModel newItem) {
            // The old attempt's id must not be null, because equals is called on it.
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(QuizAttemptModel oldItem, QuizAttemptModel newItem) {
            return oldItem.equals(newItem);
        }
    };

    public QuizAttemptsAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public final AttemptViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated unattached, since RecyclerView attaches the card itself; the layout must
        // generate a ScoreBindingBase.
        ScoreBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.quiz_attempt_view, parent, false);
        return new AttemptViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(AttemptViewHolder holder, int position) {
        QuizAttemptModel attempt = getItem(position);
        // Null marks a placeholder that has not loaded yet. The card then keeps the text it last
        // showed.
        if (attempt == null) {
            return;
        }
        ScoreBindingBase binding = holder.binding;
        CreatedResource created = attempt.getCreated();
        // Without a created resource the date is cleared, rather than left over from a recycled
        // card.
        binding.dateView.setText(created != null ? created.getFormatted() : null);
        binding.correctAnswersView.setText(attempt.getCorrectAnswers());
        binding.totalQuestionsView.setText(attempt.totalQuestions());
        binding.scoreView.setText(attempt.getScores());
    }
}
