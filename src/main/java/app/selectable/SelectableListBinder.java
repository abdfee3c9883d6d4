package app.selectable;

import androidx.recyclerview.widget.RecyclerView;

import app.functions.DatePickerListener;
import app.functions.TernaryFunction;

import app.kotlin.KotlinLambda;
import app.kotlin.NullChecks;
import app.kotlin.VoidResult;

import tech.jalviro.vsk2.presentation.component.selectable_list.SelectableListView;

/**
 * Binds a row through the view's itemBinding and makes the row selectable.
 */
public final class SelectableListBinder extends KotlinLambda implements DatePickerListener<RecyclerView.ViewHolder, Integer, VoidResult> {
    public final SelectableListView this$0;

    public SelectableListBinder(SelectableListView selectableListView) {
        super(2);
        this.this$0 = selectableListView;
    }

    @Override
    public final VoidResult invoke(RecyclerView.ViewHolder holder, Integer position) {
        NullChecks.checkNotNullParameter("holder", holder);
        TernaryFunction<RecyclerView.ViewHolder, Integer, Integer, VoidResult> itemBinding = this.this$0.getItemBinding();
        if (itemBinding != null) {
            // The current selection is passed along so the binding can draw the selected state.
            itemBinding.invoke(holder, position, Integer.valueOf(this.this$0.getCurrentSelected()));
        }
        // Replaced on each bind, so a recycled row reports its current position.
        holder.itemView.setOnClickListener(new SelectableListClickListener(this.this$0, position));
        return VoidResult.INSTANCE;
    }
}
