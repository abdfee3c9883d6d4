/*
 * Binds a paged list of quizzes to card views. Paging supplies the items and QuizDiffCallback
 * decides which rows changed. Each bound row gets two QuizClickListener instances that call back
 * into this adapter's onOpenClick or onDetailClick with that row's QuizModel.
 */
package app.quiz.list;

import kotlin.Unit;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.paging.LoadStateAdapter;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.QuizCardBaseBinding;

import kotlin.jvm.functions.Function1;

import tech.jalviro.vsk2.R;
import tech.jalviro.vsk2.data.remote.model.school.quiz.QuizModel;

public final class QuizAdapter extends PagingDataAdapter<QuizModel, RecyclerView.ViewHolder> {

	/**
	 * Both callbacks may stay null. They are read at click time, not at bind time, so setting them
	 * later also affects rows already bound.
	 */
	public Function1<? super QuizModel, Unit> onOpenClick;
	public Function1<? super QuizModel, Unit> onDetailClick;

	public QuizAdapter() {
		super(QuizDiffCallback.INSTANCE);
	}

	/**
	 * Hands the load states to the refresh (header) and append (footer) adapters; the list shows
	 * the adapter this returns.
	 */
	public final ConcatAdapter setReloadActions(LoadStateAdapter<?> refreshAction, LoadStateAdapter<?> appendAction) {
		// The returned ConcatAdapter, not this adapter, must be set on the RecyclerView, or the
		// load-state header and footer will not appear.
		return withLoadStateHeaderAndFooter(refreshAction, appendAction);
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
		QuizViewHolder holder = (QuizViewHolder) viewHolder;
		final QuizModel data;
		Object item = getItem(position);
		data = (QuizModel) item;

		QuizCardBaseBinding binder = holder.binding;
		binder.titleView.setText(data.getName());
		// A quiz with 10 questions shows "10 MCQs"; the end date and duration are shown as the
		// model holds them.
		String questionsText = data.getNo_of_questions() + " MCQs";
		binder.marksView.setText(questionsText);
		String endDateText = "Ends on " + data.getEnd_date();
		binder.dateView.setText(endDateText);
		binder.durationView.setText(data.getDuration());

		// Type 0 routes to onOpenClick and type 1 to onDetailClick. Fresh listeners on each bind
		// capture the model now in this row, so recycled views never report an old quiz.
		QuizClickListener takeQuizListener = new QuizClickListener(this, data, 0);
		binder.takeQuizButton.setOnClickListener(takeQuizListener);

		QuizClickListener attemptsListener = new QuizClickListener(this, data, 1);
		binder.attemptsButton.setOnClickListener(attemptsListener);
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// attachToRoot is false because RecyclerView attaches the row view itself.
		QuizCardBaseBinding binding = (QuizCardBaseBinding) DataBindingUtil.inflate(inflater, R.layout.quiz_view, parent, false, null);
		return new QuizViewHolder(binding);
	}

	/**
	 * Keeps the binding so onBindViewHolder sets views without repeated lookups.
	 */
	public final class QuizViewHolder extends RecyclerView.ViewHolder {
		public final QuizCardBaseBinding binding;

		public QuizViewHolder(QuizCardBaseBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
