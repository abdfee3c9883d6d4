/*
 * Row view factory for a SelectableListView's recycler that hands the creation of each row to the
 * view's optional item builder, passing the parent and position through unchanged.
 */
package app.selectable;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import tech.jalviro.vsk2.presentation.component.selectable_list.SelectableListView;

public final class SelectableListViewFactory extends Lambda<View> implements Function2<ViewGroup, Integer, View> {
    public final SelectableListView this$0;

    public SelectableListViewFactory(SelectableListView selectableListView) {
        super(2);
        this.this$0 = selectableListView;
    }

    @Override
    public final View invoke(ViewGroup parent, Integer position) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Function2<ViewGroup, Integer, View> itemBuilder = this.this$0.getItemBuilder();
        // With no builder set, this returns null, so whatever receives the view has to cope with a
        // missing row view.
        if (itemBuilder == null) {
            return null;
        }
        return (View) itemBuilder.invoke(parent, position);
    }
}
