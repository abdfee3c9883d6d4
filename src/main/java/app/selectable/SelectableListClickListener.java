/*
 * Click handler for one row of a SelectableListView: it records the row's position as the
 * selection, tells the optional listener, then rebinds the whole list so the highlight moves.
 */
package app.selectable;

import android.view.View;

import com.gartatia.premaderecyclerview.PremadeRecyclerView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import tech.jalviro.vsk2.presentation.component.selectable_list.SelectableListView;

public final class SelectableListClickListener implements View.OnClickListener {
    public final SelectableListView this$0;
    public final int $position;

    public SelectableListClickListener(SelectableListView selectableListView, int i) {
        this.this$0 = selectableListView;
        this.$position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelectableListView selectableListView = this.this$0;
        int i = this.$position;
        Intrinsics.checkNotNullParameter(selectableListView, "this$0");
        // The selection is stored before the callback runs, so the callback receives the new
        // index; clicking row 3, for example, reports 3.
        selectableListView.setCurrentSelected(i);
        Function1<Integer, Unit> onSelectionChanges = selectableListView.getOnSelectionChanges();
        if (onSelectionChanges != null) {
            onSelectionChanges.invoke(selectableListView.getCurrentSelected());
        }
        PremadeRecyclerView premadeRecyclerView = selectableListView.binding.itemsHolder;
        // Resetting the count and refreshing rebinds every row, so both the old and the new
        // selected rows redraw.
        premadeRecyclerView.setItemCount(selectableListView.itemCount);
        premadeRecyclerView.refresh();
    }
}
