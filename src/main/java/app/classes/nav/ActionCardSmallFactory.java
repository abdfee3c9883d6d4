package app.classes.nav;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.ItemRowBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the view of a list item: it inflates the
 * {@code action_card_samll_horizontal} layout into the parent
 * and returns the binding's root view.
 */
public final class ActionCardSmallFactory extends Lambda implements Function2 {
    public static final ActionCardSmallFactory INSTANCE = new ActionCardSmallFactory();

    /**
     * Shared through INSTANCE; no state is kept between calls.
     */
    public ActionCardSmallFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object parent, Object i) {
        // The position is cast but unused; every item gets the same layout. Parent must be a
        // ViewGroup and i a Number.
        ViewGroup viewGroup = (ViewGroup) parent;
        ((Number) i).intValue();
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return ((ItemRowBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), tech.jalviro.vsk2.R.layout.action_card_samll_horizontal, viewGroup, false, null)).getRoot();
    }
}
