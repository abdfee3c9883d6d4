package app.quiz.list;

import ac.p_2;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.QuizCardBaseBinding;

import i1.c2_2;

import kc.l_2;

import tech.jalviro.vsk2.R;
import tech.jalviro.vsk2.data.remote.model.school.quiz.QuizModel;

/**
 * Rows are compared with QuizDiffCallback.INSTANCE, passed to the base constructor.
 */
public final class QuizAdapter extends c2_2 {

	/**
	 * Either callback may stay null; QuizClickListener then ignores that button.
	 */
	public l_2<? super QuizModel, p_2> onOpenClick;
	public l_2<? super QuizModel, p_2> onDetailClick;

	public QuizAdapter() {
		super(QuizDiffCallback.INSTANCE);
	}

	@Override
	public final void m(RecyclerView.b0_2 viewHolder, final int position) {
		QuizViewHolder holder = (QuizViewHolder) viewHolder;
		final QuizModel data;
		Object item = y(position);
		data = (QuizModel) item;

		QuizCardBaseBinding binder = holder.binding;
		binder.titleView.setText(data.getName());
		// For example, 10 questions show as "10 MCQs".
		String questionsText = data.getNo_of_questions() + " MCQs";
		binder.marksView.setText(questionsText);
		String endDateText = "Ends on " + data.getEnd_date();
		binder.dateView.setText(endDateText);
		// The duration value is shown as it comes, with no unit added.
		binder.durationView.setText(data.getDuration());

		// Listeners are rebuilt on every bind, so a reused row always acts on the quiz now shown
		// in it.
		QuizClickListener takeQuizListener = new QuizClickListener(this, data, 0);
		binder.takeQuizButton.setOnClickListener(takeQuizListener);

		QuizClickListener attemptsListener = new QuizClickListener(this, data, 1);
		binder.attemptsButton.setOnClickListener(attemptsListener);
	}

	@Override
	public final RecyclerView.b0_2 n(RecyclerView parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		QuizCardBaseBinding binding = (QuizCardBaseBinding) ViewDataBinding.w0(inflater, R.layout.quiz_view, parent, false, null);
		return new QuizViewHolder(binding);
	}

	public final class QuizViewHolder extends RecyclerView.b0_2 {
		public final QuizCardBaseBinding binding;

		public QuizViewHolder(QuizCardBaseBinding binding) {
			super(binding.K);
			this.binding = binding;
		}
	}
}
