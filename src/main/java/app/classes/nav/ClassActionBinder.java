/*
 * Acts as a two-argument callback that takes a RecyclerView view holder and a boxed position,
 * looks up the action at that position in the fragment's classViewFragmentActions list and writes
 * it into the holder's data-binding row. The fragment must have set that list before any row is
 * bound.
 */
package app.classes.nav;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.ItemRowBinding;
import app.navigation.ClickRouter;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tech.jalviro.vsk2.data.local.model.action.ActionModel;
import tech.jalviro.vsk2.presentation.app.fragment.school.school_class.class_view.ClassViewFragment;

/**
 * Binds the action at the given position of the fragment's action list
 * to its item view: sets the heading text and a {@link ClickRouter} click listener.
 */
public final class ClassActionBinder extends Lambda implements Function2 {
    /**
     * Each bind call reads the action list from this fragment at bind time, not from a copy.
     */
    public final ClassViewFragment classViewFragment;

    public ClassActionBinder(ClassViewFragment classViewFragment) {
        super(2);
        this.classViewFragment = classViewFragment;
    }

    @Override
    public final Object invoke(Object viewHolder, Object i) {
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) viewHolder;
        int intValue = ((Number) i).intValue();
        Intrinsics.checkNotNullParameter(holder, "holder");
        ClassViewFragment classViewFragment = this.classViewFragment;
        List list = classViewFragment.classViewFragmentActions;
        if (list != null) {
            // The position is used as a direct index, so it must lie within the list's bounds.
            ActionModel actionModel = (ActionModel) list.get(intValue);
            ItemRowBinding itemRowBinding = (ItemRowBinding) androidx.databinding.DataBindingUtil.getBinding(holder.itemView);
            // When the item view carries no data binding, the row is left untouched but the call
            // still returns normally.
            if (itemRowBinding != null) {
                String heading = actionModel.getHeading();
                itemRowBinding.titleView.setText(heading);
                itemRowBinding.getRoot().setOnClickListener(new ClickRouter(classViewFragment, 9, actionModel));
            }
            return Unit.INSTANCE;
        }
        // Reached only when the list is still null; raises an uninitialized-property error naming
        // the field.
        Intrinsics.throwUninitializedPropertyAccessException("classViewFragmentActions");
        throw null;
    }
}
