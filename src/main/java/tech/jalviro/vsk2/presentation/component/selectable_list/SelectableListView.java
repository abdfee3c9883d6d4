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

import kc.l_2;
import kc.p_2;
import kc.q_2;

import app.selectable.SelectableListBinder;
import app.selectable.SelectableListRefresher;
import app.selectable.SelectableListViewFactory;

import tech.jalviro.vsk2.R;

public final class SelectableListView extends LinearLayoutCompat {
    public final AbstractItemsBinding binding;

    public int itemCount = 10;

    public int currentSelected;

    public LinearLayoutManager layoutManager;

    public l_2<? super Integer, ac.p_2> onSelectionChanges;

    public p_2<? super ViewGroup, ? super Integer, ? extends View> itemBuilder;

    public q_2<? super RecyclerView.b0_2, ? super Integer, ? super Integer, ac.p_2> itemBinding;

    public static final int DEFAULT_INDEX = 0x0;

    public final int getCurrentSelected() {
        return currentSelected;
    }

    public final void setCurrentSelected(int value) {
        currentSelected = value;
        // The refresh is queued with post(), so it runs later on the UI thread rather than inside
        // this setter. This view is passed in so the refresher can reach it.
        post((new SelectableListRefresher(this, 1)));
    }

    public final l_2<Integer, ac.p_2> getOnSelectionChanges() {
        return (l_2<Integer, ac.p_2>)this.onSelectionChanges;
    }

    public final void setOnSelectionChanges(l_2<? super Integer, ac.p_2> onSelectionChanges) {
        this.onSelectionChanges = onSelectionChanges;
    }

    public final p_2<ViewGroup, Integer, View> getItemBuilder() {
        return (p_2<ViewGroup, Integer, View>)this.itemBuilder;
    }

    public final void setItemBuilder(p_2<? super ViewGroup, ? super Integer, ? extends View> itemBuilder) {
        this.itemBuilder = itemBuilder;
    }

    public final q_2<RecyclerView.b0_2, Integer, Integer, ac.p_2> getItemBinding() {
        return (q_2<RecyclerView.b0_2, Integer, Integer, ac.p_2>)this.itemBinding;
    }

    public final void setItemBinding(q_2<? super RecyclerView.b0_2, ? super Integer, ? super Integer, ac.p_2> itemBinding) {
        this.itemBinding = itemBinding;
    }

    public final int getItemCount() {
        return itemCount;
    }

    public final void setItemCount(int value) {
        itemCount = value;
        // The count is stored unchecked, and the refresh is queued the same way as for selection.
        post((new SelectableListRefresher(this,0)));
    }

    public final LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public final void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public SelectableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        // Starts at -1, below any list index, so no row matches the selection until one is set.
        // DEFAULT_INDEX is not applied here.
        currentSelected = -1;

        // attachToParent is true, so the inflated layout becomes a child of this view.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.selectable_list_view, this, true,null);
        binding = ((AbstractItemsBinding)inflate);
        PremadeRecyclerView recyclerView = this.binding.itemsHolder;
        // Both are given this view rather than the current callbacks. Because of that, itemBuilder
        // and itemBinding can be assigned after construction.
        recyclerView.setItemBuilder((new SelectableListViewFactory(this)));
        recyclerView.setBinding((new SelectableListBinder(this)));
        recyclerView.setLayoutManager(layoutManager);
    }
}
