/*
 * Binds one entry of a loaded user's action list into a reused item view. The position selects the
 * ActionModel from section.data, its heading fills the title view, and taps go to ClickRouter with
 * the fragment and that model. Views that carry no SimpleItemBaseBinding are left unchanged.
 */
package app.userview;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SimpleItemBaseBinding;
import app.navigation.ClickRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tech.jalviro.vsk2.data.local.model.action.ActionModel;
import tech.jalviro.vsk2.presentation.app.fragment.user.view.UserViewFragment;

import userviewstate.UserResultState;

/** Binds the action at a position to its item view: heading text and click handling. */
public final class ActionBinder extends Lambda<Unit> implements Function2<RecyclerView.ViewHolder, Integer, Unit> {
    /**
     * Loaded state whose action list is indexed by the bound position; that list must match what
     * the RecyclerView was told to show.
     */
    public final UserResultState.Loaded section;
    /**
     * Passed to ClickRouter so that taps on actions are handled with this fragment.
     */
    public final UserViewFragment fragment;

    public ActionBinder(UserResultState.Loaded actionSection, UserViewFragment userViewFragment) {
        super(2);
        this.section = actionSection;
        this.fragment = userViewFragment;
    }

    @Override
    public final Unit invoke(RecyclerView.ViewHolder obj, Integer obj2) {
        RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) obj;
        // The position is used directly as a list index, so a position beyond the list end throws
        // from get.
        int iIntValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ActionModel actionModel = (ActionModel) this.section.data.getActions().get(iIntValue);
        // getBinding returns null for a view that was not inflated through data binding; binding
        // is then skipped instead of failing.
        SimpleItemBaseBinding simpleItemBaseBinding = (SimpleItemBaseBinding) DataBindingUtil.getBinding(viewHolder.itemView);
        if (simpleItemBaseBinding != null) {
            String heading = actionModel.getHeading();
            simpleItemBaseBinding.titleView.setText(heading);
            // The listener is replaced on each bind, so a reused view reports the action now at
            // its position.
            simpleItemBaseBinding.getRoot().setOnClickListener(new ClickRouter(this.fragment, 12, actionModel));
        }
        return Unit.INSTANCE;
    }
}
