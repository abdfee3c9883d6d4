package tech.jalviro.vsk2;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import common.Unit;

import compat.ContextCompat;

import app.databinding.TextCardBaseBinding;

import functions.ItemBinding;

import runtime.Intrinsics;
import runtime.KotlinLambda;

/**
 * Colours a row's card green when its position equals the selected position.
 */
public final class AnswerHighlighter extends KotlinLambda implements ItemBinding {
    public static final AnswerHighlighter instance = new AnswerHighlighter();

    @Override
    public final Object invoke(Object holderArg, Object positionArg, Object selectedArg) {
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) holderArg;
        int position = ((Number) positionArg).intValue();
        int selectedPosition = ((Number) selectedArg).intValue();
        Intrinsics.checkNotNullParameter("holder", holder);
        // Yields null for a view with no data binding. Such rows are left unchanged.
        TextCardBaseBinding textCardBaseBinding = (TextCardBaseBinding) DataBindingUtil.a(holder.itemView);
        if (textCardBaseBinding != null && selectedPosition == position) {
            textCardBaseBinding.cardView.setCardBackgroundColor(ContextCompat.getColor(textCardBaseBinding.mRoot.getContext(), R.color.green_200));
        }
        return Unit.INSTANCE;
    }

    public AnswerHighlighter() {
        // Arity 3: holder, position and selected position.
        super(3);
    }
}
