/*
 * A stateless three-argument callback that recolours a list row's card based on whether that row
 * is the selected one. The list view calls invoke with a view holder, the row position and the
 * selected position, each passed as a plain Object.
 */
package tech.jalviro.vsk2;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import androidx.core.content.ContextCompat;

import app.databinding.TextCardBaseBinding;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.color.MaterialColors;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

/**
 * Colours a row's card green when its position equals the selected position, and gives every other
 * row the theme's card colour back.
 */
public final class AnswerHighlighter extends Lambda implements Function3 {
    /**
     * One shared instance serves every row, since the object keeps no fields.
     */
    public static final AnswerHighlighter instance = new AnswerHighlighter();

    @Override
    public final Object invoke(Object holderArg, Object positionArg, Object selectedArg) {
        // The arguments arrive untyped, and each cast throws ClassCastException if the caller
        // passes another type.
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) holderArg;
        int position = ((Number) positionArg).intValue();
        int selectedPosition = ((Number) selectedArg).intValue();
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getBinding returns null when the item view was not inflated through data binding, and
        // then neither branch runs.
        TextCardBaseBinding textCardBaseBinding = (TextCardBaseBinding) DataBindingUtil.getBinding(holder.itemView);
        if (textCardBaseBinding != null && selectedPosition == position) {
            // For example, with selected position 2, row 2 turns green and row 3 takes the surface
            // colour. The else branch matters because holders are reused, so a card once green
            // would stay green when bound to another row.
            textCardBaseBinding.cardView.setCardBackgroundColor(ContextCompat.getColor(textCardBaseBinding.getRoot().getContext(), R.color.green_200));
        } else if (textCardBaseBinding != null) {
            textCardBaseBinding.cardView.setCardBackgroundColor(MaterialColors.getColor(textCardBaseBinding.getRoot(), R.attr.colorSurface));
        }
        return Unit.INSTANCE;
    }

    public AnswerHighlighter() {
        // The 3 is the function's arity, matching the three arguments of invoke.
        super(3);
    }
}
