/*
 * Runnable that brings a SelectableListView's recycler in line with its stored item count and
 * redraws it; the variant fixed at construction picks a branch of the switch.
 */
package app.selectable;

import com.gartatia.premaderecyclerview.PremadeRecyclerView;

import kotlin.jvm.internal.Intrinsics;

import tech.jalviro.vsk2.presentation.component.selectable_list.SelectableListView;

public final class SelectableListRefresher implements Runnable {
    /**
     * Any value other than 0 takes the default branch; no value is rejected.
     */
    public final int variant;
    public final SelectableListView this$0;

    public SelectableListRefresher(SelectableListView selectableListView, int variant) {
        this.variant = variant;
        this.this$0 = selectableListView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int variant = this.variant;
        SelectableListView selectableListView = this.this$0;
        // Both variants refresh the list in the same way.
        switch (variant) {
            case 0:
                {
                    int i = SelectableListView.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(selectableListView, "this$0");
                    // The count is applied before refresh so the recycler redraws at the current
                    // size rather than a stale one.
                    PremadeRecyclerView recyclerView = selectableListView.binding.itemsHolder;
                    recyclerView.setItemCount(selectableListView.itemCount);
                    recyclerView.refresh();
                    return;
                }
            default:
                {
                    int i = SelectableListView.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(selectableListView, "this$0");
                    PremadeRecyclerView recyclerView = selectableListView.binding.itemsHolder;
                    recyclerView.setItemCount(selectableListView.itemCount);
                    recyclerView.refresh();
                    return;
                }
        }
    }
}
