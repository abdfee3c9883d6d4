/*
 * Item binder for a SelectableListView's recycler: it forwards each bind to the view's optional
 * item binding along with the current selection, then wires the row's click to change that
 * selection.
 */
package app.selectable;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import tech.jalviro.vsk2.presentation.component.selectable_list.SelectableListView;

public final class SelectableListBinder extends Lambda<Unit> implements Function2<RecyclerView.ViewHolder, Integer, Unit> {
    public final SelectableListView this$0;

    public SelectableListBinder(SelectableListView selectableListView) {
        super(2);
        this.this$0 = selectableListView;
    }

    @Override
    public final Unit invoke(RecyclerView.ViewHolder holder, Integer position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Function3<RecyclerView.ViewHolder, Integer, Integer, Unit> itemBinding = this.this$0.getItemBinding();
        // With no item binding set, the row's content is left untouched, but the click listener
        // below is still installed.
        if (itemBinding != null) {
            itemBinding.invoke(holder, position, Integer.valueOf(this.this$0.getCurrentSelected()));
        }
        // This runs on every bind because holders are recycled, and it replaces any listener left
        // over from an earlier position.
        holder.itemView.setOnClickListener(new SelectableListClickListener(this.this$0, position));
        return Unit.INSTANCE;
    }
}
