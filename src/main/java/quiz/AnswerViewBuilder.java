/*
 * Shared two-argument factory that inflates one answer card view for a row of the selectable
 * answer list.
 */
package quiz;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.TextCardBaseBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnswerViewBuilder extends Lambda implements Function2 {
    public static final AnswerViewBuilder INSTANCE = new AnswerViewBuilder();

    @Override
    public final Object invoke(Object parent, Object viewType) {
        ViewGroup group = (ViewGroup) parent;
        ((Number) viewType).intValue();
        Intrinsics.checkNotNullParameter(group, "parent");
        // Inflated through DataBindingUtil and not attached to the parent, so the list can attach
        // it itself. The row binder can later recover the binding from the root view with
        // getBinding.
        View view = ((TextCardBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(group.getContext()),
                tech.jalviro.vsk2.R.layout.quiz_answer_view, group, false, null)).getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "inflate<QuizAnswerViewBi\u2026se\n                ).root");
        return view;
    }

    public AnswerViewBuilder() {
        super(2);
    }
}
