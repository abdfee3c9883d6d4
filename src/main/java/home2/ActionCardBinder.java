/*
 * Binds one action card in a RecyclerView. Given a holder and a position, it takes the ActionModel
 * at that index from the list it was built with. It fills the card's icon and heading through the
 * view's data binding. It then sets a click listener, a ClickRouter built from the owning
 * fragment, the number 2 and that action.
 */
package home2;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import app.databinding.IconHeadingBaseBinding;

import kotlin.jvm.functions.Function2;

import java.util.List;

import app.navigation.ClickRouter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import tech.jalviro.vsk2.data.local.model.action.ActionModel;
import tech.jalviro.vsk2.presentation.app.fragment.home.HomeFragment;

public final class ActionCardBinder extends Lambda<Unit> implements Function2<RecyclerView.ViewHolder, Integer, Unit> {
    public final List<ActionModel> actions;
    public final HomeFragment fragment;

    public ActionCardBinder(List<ActionModel> list, HomeFragment homeFragment) {
        // The 2 passed to Lambda is the function's arity, matching the two parameters of invoke.
        super(2);
        this.actions = list;
        this.fragment = homeFragment;
    }

    @Override
    public final Unit invoke(RecyclerView.ViewHolder holder, Integer index) {
        RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) holder;
        int position = ((Number) index).intValue();
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // The position must lie inside the actions list; otherwise get throws
        // IndexOutOfBoundsException.
        ActionModel actionModel = (ActionModel) this.actions.get(position);
        // getBinding returns null when the item view was not inflated through data binding, and
        // the card is then left unfilled and without a click listener.
        IconHeadingBaseBinding binding = (IconHeadingBaseBinding) DataBindingUtil.getBinding(viewHolder.itemView);
        if (binding != null) {
            binding.iconView.setImageResource(actionModel.getIcon());
            binding.headingView.setText(actionModel.getHeading());
            binding.getRoot().setOnClickListener(new ClickRouter(this.fragment, 2, actionModel));
        }
        return Unit.INSTANCE;
    }
}
