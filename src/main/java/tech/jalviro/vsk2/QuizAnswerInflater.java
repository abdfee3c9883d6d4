/*
 * Builds one row view for the selectable list. Called with the parent view group and a position,
 * it inflates quiz_answer_view and returns its root; the position is only unboxed, so every row
 * gets the same layout.
 */
package tech.jalviro.vsk2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.TextCardBaseBinding;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class QuizAnswerInflater extends Lambda implements Function2 {
    public static final QuizAnswerInflater instance = new QuizAnswerInflater();

    @Override
    public final Object invoke(Object parentArg, Object positionArg) {
        ViewGroup viewGroup = (ViewGroup) parentArg;
        ((Number) positionArg).intValue();
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        View root = ((TextCardBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.quiz_answer_view, viewGroup, false, null)).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "inflate<QuizAnswerViewBi\u2026se\n                ).root");
        return root;
    }

    public QuizAnswerInflater() {
        // The 2 is the arity, for the parent and position arguments.
        super(2);
    }
}
