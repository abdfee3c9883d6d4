package app.userview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.SimpleItemBaseBinding;

import kc.p_2;

import lc.i_2;
import lc.j_2;

import tech.jalviro.vsk2.R;

/** Inflates the horizontal action item view for a parent and view type. */
public final class ActionViewHolderFactory extends j_2 implements p_2 {
    public static final ActionViewHolderFactory INSTANCE = new ActionViewHolderFactory();

    public ActionViewHolderFactory() {
        super(2);
    }

    @Override
    public final Object s(Object obj, Object obj2) {
        ViewGroup viewGroup = (ViewGroup) obj;
        ((Number) obj2).intValue();
        i_2.f("parent", viewGroup);
        // Not attached to the parent; the list adds the returned root itself.
        return ((SimpleItemBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.action_view_horizontal, viewGroup, false, null)).getRoot();
    }
}
