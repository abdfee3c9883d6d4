/*
 * Forwards a quiz card button press to one of the adapter's two callbacks, chosen by clickType,
 * passing the quiz captured when the row was bound.
 */
package app.quiz.list;

import kotlin.Unit;

import android.view.View;

import kotlin.jvm.functions.Function1;

import tech.jalviro.vsk2.data.remote.model.school.quiz.QuizModel;

public final class QuizClickListener implements View.OnClickListener {
    public final QuizAdapter adapter;
    public final QuizModel quiz;
	// 0: take-quiz button; any other value: attempts button.
	public final int clickType;

    public QuizClickListener(QuizAdapter adapter, QuizModel quiz, int clickType) {
		this.clickType = clickType;
		this.adapter = adapter;
        this.quiz = quiz;
    }

    @Override
    public final void onClick(View view) {
		// Any clickType other than 0, not just 1, falls through to the detail callback.
		switch (clickType) {
			case 0:
				Function1<? super QuizModel, Unit> openCallback = adapter.onOpenClick;
				// If the callback is null, the click does nothing.
				if (openCallback != null) {
					openCallback.invoke(quiz);
				}
				break;
			default:
				Function1<? super QuizModel, Unit> detailCallback = adapter.onDetailClick;
				if (detailCallback != null) {
					detailCallback.invoke(quiz);
				}
				break;
		}
    }
}
