/*
 * Tells Paging's differ how to compare quiz rows: the same item is matched by id, and content
 * changes by whole-model equality.
 */
package app.quiz.list;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import tech.jalviro.vsk2.data.remote.model.school.quiz.QuizModel;

public final class QuizDiffCallback extends DiffUtil.ItemCallback {

	/**
	 * The callback holds no state, so one shared instance serves every adapter.
	 */
	public static final QuizDiffCallback INSTANCE = new QuizDiffCallback();

	@Override
	public final boolean areContentsTheSame(Object oldItem, Object newItem) {
		QuizModel olditem = (QuizModel)oldItem;
		QuizModel newitem = (QuizModel)newItem;
		// areEqual is null-safe and relies on QuizModel's equals for field-by-field comparison.
		return (Intrinsics.areEqual(olditem, newitem));
	}

	@Override
	public final boolean areItemsTheSame(Object oldItem, Object newItem) {
		QuizModel olditem = (QuizModel)oldItem;
		QuizModel newitem = (QuizModel)newItem;
		// Only ids are compared here; areContentsTheSame compares the whole models.
		return (Intrinsics.areEqual(olditem.getId(), newitem.getId()));
	}
}
