/*
 * A vertical, selectable list view. It inflates a data-binding layout into itself and sets up its
 * PremadeRecyclerView. The recycler's item builder and binder are created around this view, and
 * its public fields hold the row count, the selection and the item callbacks. Changing the count
 * or the selection updates the field at once, then posts a refresher to the view's message queue,
 * so the list itself updates after the current call returns.
 */
package tech.jalviro.vsk2.presentation.component.selectable_list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartatia.premaderecyclerview.PremadeRecyclerView;

import app.databinding.AbstractItemsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.selectable.SelectableListBinder;
import app.selectable.SelectableListRefresher;
import app.selectable.SelectableListViewFactory;

import tech.jalviro.vsk2.R;

public final class SelectableListView extends LinearLayoutCompat {
    public final AbstractItemsBinding binding;

    /**
     * Assigning this public field directly skips the refresh that setItemCount posts.
     */
    public int itemCount = 10;

    /**
     * The constructor sets this to -1 before the first refresh is queued. Like itemCount, writing
     * the field directly queues no refresh.
     */
    public int currentSelected;

    public LinearLayoutManager layoutManager;

    public Function1<? super Integer, Unit> onSelectionChanges;

    public Function2<? super ViewGroup, ? super Integer, ? extends View> itemBuilder;

    public Function3<? super RecyclerView.ViewHolder, ? super Integer, ? super Integer, Unit> itemBinding;

    public static final int DEFAULT_INDEX = 0x0;

    public final int getCurrentSelected() {
        return currentSelected;
    }

    public final void setCurrentSelected(int value) {
        currentSelected = value;
        // Unlike setItemCount, this posts the refresher with argument 1, so selection changes and
        // count changes reach it with different flags.
        post((new SelectableListRefresher(this, 1)));
    }

    public final Function1<Integer, Unit> getOnSelectionChanges() {
        // The cast only narrows the wildcard type kept for the setter. Because of generic erasure
        // it checks nothing at runtime.
        return (Function1<Integer, Unit>)this.onSelectionChanges;
    }

    public final void setOnSelectionChanges(Function1<? super Integer, Unit> onSelectionChanges) {
        this.onSelectionChanges = onSelectionChanges;
    }

    public final Function2<ViewGroup, Integer, View> getItemBuilder() {
        return (Function2<ViewGroup, Integer, View>)this.itemBuilder;
    }

    public final void setItemBuilder(Function2<? super ViewGroup, ? super Integer, ? extends View> itemBuilder) {
        this.itemBuilder = itemBuilder;
    }

    public final Function3<RecyclerView.ViewHolder, Integer, Integer, Unit> getItemBinding() {
        return (Function3<RecyclerView.ViewHolder, Integer, Integer, Unit>)this.itemBinding;
    }

    public final void setItemBinding(Function3<? super RecyclerView.ViewHolder, ? super Integer, ? super Integer, Unit> itemBinding) {
        this.itemBinding = itemBinding;
    }

    public final int getItemCount() {
        return itemCount;
    }

    public final void setItemCount(int value) {
        itemCount = value;
        post((new SelectableListRefresher(this,0)));
    }

    public final LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public final void setLayoutManager(LinearLayoutManager layoutManager) {
        // Only the field changes here. The recycler keeps the manager attached in the constructor
        // unless that is set again.
        this.layoutManager = layoutManager;
    }

    public SelectableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is created before inflation so it can be handed to the recycler once the binding
        // exists.
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        currentSelected = -1;

        // With attachToRoot true, the inflated layout becomes a child of this LinearLayoutCompat
        // rather than replacing it.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.selectable_list_view, this, true,null);
        binding = ((AbstractItemsBinding)inflate);
        PremadeRecyclerView recyclerView = this.binding.itemsHolder;
        recyclerView.setItemBuilder((new SelectableListViewFactory(this)));
        recyclerView.setBinding((new SelectableListBinder(this)));
        recyclerView.setLayoutManager(layoutManager);
        // The first build is queued like every later refresh, so the rows show without a setter call.
        post((new SelectableListRefresher(this, 0)));
    }
}
