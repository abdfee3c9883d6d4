package app.userview;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.ActionAdapter;
import app.databinding.SimpleItemBaseBinding;
import app.navigation.ClickRouter;

import kc.p_2;

import lc.i_2;
import lc.j_2;

import tech.jalviro.vsk2.data.local.model.action.ActionModel;
import tech.jalviro.vsk2.presentation.app.fragment.user.view.UserViewFragment;

/** Binds the action at a position to its item view: heading text and click handling. */
public final class ActionBinder extends j_2 implements p_2 {
    public final ActionAdapter.Section section;
    public final UserViewFragment fragment;

    public ActionBinder(ActionAdapter.Section actionSection, UserViewFragment userViewFragment) {
        super(2);
        this.section = actionSection;
        this.fragment = userViewFragment;
    }

    @Override
    public final Object s(Object obj, Object obj2) {
        RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) obj;
        int iIntValue = ((Number) obj2).intValue();
        i_2.f("holder", viewHolder);
        // The position indexes the section's action list directly, so it must be within that
        // list's size.
        ActionModel actionModel = (ActionModel) this.section.data.getActions().get(iIntValue);
        SimpleItemBaseBinding simpleItemBaseBinding = (SimpleItemBaseBinding) DataBindingUtil.getBinding(viewHolder.itemView);
        // A view with no data binding gets no text and no listener.
        if (simpleItemBaseBinding != null) {
            String heading = actionModel.getHeading();
            simpleItemBaseBinding.titleView.setText(heading);
            // The listener is set again on every bind so a reused view reports the action now at
            // this position.
            simpleItemBaseBinding.getRoot().setOnClickListener(new ClickRouter(this.fragment, 12, actionModel));
        }
        return ac.p_2.a;
    }
}
