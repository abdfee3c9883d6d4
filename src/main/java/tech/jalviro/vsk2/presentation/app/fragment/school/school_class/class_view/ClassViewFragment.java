/*
 * Shows one class. onCreateView inflates the layout and keeps its binding. onViewCreated reads the
 * ClassModel from the navigation arguments, fills the container with one heading-value row per
 * info-map entry, then sizes and binds the action list. onDestroyView drops the binding.
 * classViewFragmentActions is not assigned in this class and must be set before the view is
 * created.
 */
package tech.jalviro.vsk2.presentation.app.fragment.school.school_class.class_view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.DetailRowBaseBinding;
import app.databinding.RecyclerLayoutBinding;

import app.classes.nav.ActionCardSmallFactory;
import app.classes.nav.ClassActionBinder;
import app.classes.nav.ClassViewFragmentArgs;
import app.classes.nav.ClassViewFragmentBase;

import com.gartatia.premaderecyclerview.PremadeRecyclerView;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavArgsLazy;

import tech.jalviro.vsk2.R;
import tech.jalviro.vsk2.data.local.model.action.ActionModel;
import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel;

public final class ClassViewFragment extends ClassViewFragmentBase {
    public static final int DEFAULT_VALUE = 0;
    /**
     * The binding is non-null only from onCreateView until onDestroyView, and onViewCreated
     * depends on that window.
     */
    public RecyclerLayoutBinding binding;
    public ClassModel classModel;
    /**
     * This must be set before onViewCreated runs, or that method throws an uninitialized-property
     * exception.
     */
    public List<ActionModel> classViewFragmentActions;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The arguments are read again on every view creation, and a fragment with no argument
        // Bundle throws through ArgumentsProvider.
        ClassViewFragmentArgs args = ((ClassViewFragmentArgs) new NavArgsLazy(Reflection.getOrCreateKotlinClass(ClassViewFragmentArgs.class), new ArgumentsProvider(this)).getValue());
        this.classModel = args.classModel;
        RecyclerLayoutBinding recyclerLayoutBinding = this.binding;
        Intrinsics.checkNotNull(recyclerLayoutBinding);
        ViewGroup linearLayout = recyclerLayoutBinding.actionContainer;
        // Any views already in the container, including those declared in the layout itself, are
        // removed before the rows are added.
        linearLayout.removeAllViews();
        ClassModel classModel = this.classModel;
        if (classModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("classModel");
            throw null;
        }
        Map<String, String> infoMap = classModel.getInfoMap();
        // Rows follow the map's own iteration order; an empty map leaves the container empty.
        for (Map.Entry<String, String> entry : infoMap.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            LayoutInflater from = LayoutInflater.from(requireContext());
            // Reading these statics triggers class initialization before inflating.
            int defaultZero = DetailRowBaseBinding.DEFAULT_VALUE;
            // Inflated with attachToRoot false, so the row gets the container's layout parameters
            // without being attached; it is added explicitly below.
            DetailRowBaseBinding detailRowBaseBinding = (DetailRowBaseBinding) DataBindingUtil.inflate(from, R.layout.horizontal_info_item_view, linearLayout, false, null);
            detailRowBaseBinding.headingView.setText(key);
            detailRowBaseBinding.valueView.setText(value);
            View view2 = detailRowBaseBinding.mainDivider;
            Intrinsics.checkNotNullExpressionValue(view2, "hrView");
            // The divider is hidden on every row, so the rows stack without separators.
            view2.setVisibility(View.GONE);
            linearLayout.addView(detailRowBaseBinding.getRoot());
        }
        List<ActionModel> classViewFragmentActions = this.classViewFragmentActions;
        if (classViewFragmentActions == null) {
            Intrinsics.throwUninitializedPropertyAccessException("classViewFragmentActions");
            throw null;
        }
        int size = classViewFragmentActions.size();
        PremadeRecyclerView premadeRecyclerView = recyclerLayoutBinding.listView;
        // The item count equals the number of actions, so an empty list shows no items. The
        // builder and binder are set before refresh is called.
        premadeRecyclerView.setItemCount(size);
        ActionCardSmallFactory factory = ActionCardSmallFactory.INSTANCE;
        premadeRecyclerView.setItemBuilder(factory);
        premadeRecyclerView.setBinding(new ClassActionBinder(this));
        premadeRecyclerView.refresh();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Reading these statics triggers class initialization before inflating.
        int defaultFlag = RecyclerLayoutBinding.defaultFlag;
        RecyclerLayoutBinding recyclerLayoutBinding = (RecyclerLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.class_view_fragment, container, false, null);
        // Tying the binding to the view's lifecycle rather than the fragment's stops updates once
        // the view is destroyed.
        recyclerLayoutBinding.setLifecycleOwner(getViewLifecycleOwner());
        this.binding = recyclerLayoutBinding;
        return recyclerLayoutBinding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        // Dropping the reference lets the old view hierarchy be collected while the fragment
        // itself lives on.
        this.binding = null;
        super.onDestroyView();
    }
}
